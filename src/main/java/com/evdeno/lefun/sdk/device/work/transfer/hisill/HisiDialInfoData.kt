/*
 * Plain data holders for watch-face information: the device's installed dial list with its install
 * limit, the attributes that bound a custom dial (screen and preview size, background modes, image
 * switching, components and per-transfer limits), and album capabilities. The nested classes have
 * no methods. Every field has a default, so an empty instance can be built and filled in field by
 * field. Default nested models are created fresh for each new attribute model, so instances never
 * share them. The component flags are val, so changing one needs copy().
 */
package com.evdeno.lefun.sdk.device.work.transfer.hisill

/**
 * 海思——表盘信息集合
 * ClassName：HisiDialInfoData
 */
class HisiDialInfoData {
    //设备端表盘列表
    data class HisiDeviceDialInfoModel(var installDialMax:Int=0,var mDialList:MutableList<HisiDeviceDialInfo> = mutableListOf())
        /**
         * Entry type for HisiDeviceDialInfoModel.mDialList; dialId defaults to null, so readers
         * must handle an entry that has no id yet.
         */
        data class HisiDeviceDialInfo(var dialId: Int?=null,var dialAttribute:Boolean=false)
    //自定义表盘属性
    data class HisiCustomDialAttributeModel(var deviceWidth:Int=466,
                                            var deviceHeight:Int=466,
                                            var preWidth:Int=120,
                                            var preHeight:Int=120,
                                            //可切换样式
                                            var dialMode:HisiCustomDialBgModel= HisiCustomDialBgModel(),
                                            var imageMax:Int=5,                         //背景图
                                            var switchMode: HisiCustomDialMoreImageSwitchModel= HisiCustomDialMoreImageSwitchModel(),                  //背景图切换
                                            var dialComponent: HisiCustomDialComponentModel= HisiCustomDialComponentModel(),               //表盘组件
                                            var fontSize:Int=20,
                                            var dialComponentMax:Int=3,                 //最大支持组件数
                                            var sendImageNumber:Int=5,                  //支持批量传输数
                                            var transSize:Int=0)                        //图片传输大小类型


    /**
     * With every default left in place, an instance reads as no image, multi-image or video
     * support and an image limit of zero.
     */
    data class DeviceAlbumInfo(var image:Boolean=false,
                               var moreImage:Boolean=false,
                               var video:Boolean=false,
                               var imageMax:Int=0

    )
    //表盘模式
    data class HisiCustomDialBgModel(var dialBin: Boolean=false, var oneImage: Boolean=false,var moreImage: Boolean=false,
                                     var video: Boolean=false)

    //表盘背景图动态切换
    data class HisiCustomDialMoreImageSwitchModel(var singleClick:Boolean=false,var wrist:Boolean=false,var auto:Boolean=false)

    //支持的表盘组件
    data class HisiCustomDialComponentModel(val time:Boolean=false,val date:Boolean=false,val electricity:Boolean=false,
                                            val step:Boolean=false,val heartRate:Boolean=false,val sleep:Boolean=false, val bloodOxygen:Boolean=false,
                                            val pressure:Boolean=false)


}
