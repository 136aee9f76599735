/*
 * Validates text frames shaped like "$LHBT <tag> <index> <length> <body>#", logging each step to
 * standard output. checkData and onlyCheckData both enter checkDataHeadFootAndContent, which
 * requires the "$" and "#" markers and then chooses a parser by the tag the frame contains. Each
 * parser strips the tag and markers, reads the numeric index and declared length, and rejects a
 * body whose length differs. In check-only mode that is where it stops. Otherwise the TJD_Dev
 * parser reads a data type from the body and passes step, sleep and heart-rate records to
 * checkStepSleepHrData, which uses isLegalDate for its date fields.
 */
package lib.tjd.tjd_data_lib.utils.watch;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

class WatchDataValidationImpl {
    private static String TAG = "WatchDataValidationImpl";
    /**
     * Every frame has to start with this marker; checkDataHeadFootAndContent rejects anything else
     * before any parsing.
     */
    static final String AllDataHeader = "$";
    /**
     * Every frame has to end with this marker, and the parsers drop the last character on the
     * assumption that it is this one.
     */
    static final String AllDataFooter = "#";
    //data type
    static final int DataType_Device_Info = 0;
    static final int DataType_Step_Sleep_Hr = 1;
    static final int DataType_Step_History = 2;
    static final int DataType_Sleep_History = 3;
    static final int DataType_Hr_History = 4;
    static final int DataType_Company_Device = 5;
    static final int DataType_Ecg_History = 6;
    static final int DataType_Battery = 7;
    static final int DataType_BO_History = 8;
    static final int DataType_Temp_History = 9;

    private static boolean ___TJD_Dev_TJD_APP___(String data, boolean isOnlycheck) {
        final String ___TJD_Dev_TJD_APP___ = "LHBT TJD_Dev TJD_APP ";
        // the tag has to follow directly after the leading "$"
        int index=data.indexOf(___TJD_Dev_TJD_APP___);
        if(index!=1){
            log("数据格式有问题");
            return false;
        }
        // Skips "$" plus the 21-character tag (the +1) and drops the trailing "#". For the sample
        // frame in WatchDataValidationUtils.main this leaves "0 71 X0,GET,0,...", so strings[0] is
        // the index "0" and strings[1] is the declared length "71".
        data=data.substring(___TJD_Dev_TJD_APP___.length()+1,data.length()-1);
        log("去掉头尾的数据:"+data);
        String[] strings=data.split(" ");
        // A non-numeric index or length, or a missing header field, returns false.
        int dataIndex;
        int dataBodyLength;
        try {
            dataIndex= Integer.valueOf(strings[0]);
            dataBodyLength= Integer.valueOf(strings[1]);
        }catch (Exception e){e.printStackTrace();
            return false;}
        log("数据索引:"+dataIndex+"；数据长度:"+dataBodyLength);
        String dataLength=strings[1];
        // Finds the length text again, searching after the index and its space, and takes
        // everything one character past it as the body. With "0 71 X0,..." the length sits at 2
        // and the body starts at 5.
        int len_index=data.indexOf(dataLength, strings[0].length()+1);
        String dataBody=data.substring(len_index+dataLength.length()+1);
        log("实际数据"+dataBody);

        // The declared length counts only the body's characters, not the index, the length field
        // or the separating spaces.
        if (dataBody.length()!=dataBodyLength){
            log("数据长度对不上");
            return false;
        }
        // onlyCheckData returns here, so it accepts any body whose length matches, whatever the
        // body holds.
        if(isOnlycheck){
            return true;
        }
        // These two bodies are accepted without reading their fields.
        if(dataBody.startsWith("X0,PS,GET,")) {
            log("获取用户信息");
            return true;
        }else if(dataBody.startsWith("X1,SEND,BOxyDat,")){
            log("得到血氧测量数据,设备端开启的");
            return true;
        }
        // Drops the first seven characters, e.g. "X0,GET,", so the first remaining field is the
        // data type. A body shorter than seven returns false.
        if(dataBody.length()<7){
            return false;
        }
        String validData=dataBody.substring(7);

        log("有效数据:"+validData);
        String[] dataBody_arr=validData.split(",");

        try {
            // Field 0 is the type code and field 1 is the record checked for that type. A body
            // with no second field throws, and the catch below turns that into false.
            int type = Integer.valueOf(dataBody_arr[0]);
            // Types other than 0 and 1 match no case and reach return true.
            switch (type){
                case DataType_Device_Info:
                    log("数据类型:设备信息");
                    checkDeviceInfoData(dataBody_arr[1]);
                    break;

                case DataType_Step_Sleep_Hr:
                    log("数据类型:当前数据(记步，睡眠，心率)");
                    if(!checkStepSleepHrData(dataBody_arr[1])){
                        return false;
                    }
                    break;
            }

        }catch (Exception e){e.printStackTrace();
            return false;}
        return true;
    }
    /**
     * Uses the same framing and length check as the TJD_Dev parser but reads no content. Once the
     * length matches, X0, X1 and any other first field all return true.
     */
    private static boolean ___D_A___(String data, boolean isOnlycheck) {
        final String TJD_APP = "LHBT D A ";
        // the tag has to follow directly after the leading "$"
        int index=data.indexOf(TJD_APP);
        if(index!=1){
            log("数据格式有问题");
            return false;
        }
        data=data.substring(TJD_APP.length()+1,data.length()-1);
        log("去掉头尾的数据:"+data);
        String[] strings=data.split(" ");
        int dataIndex;
        int dataBodyLength;
        try {
            dataIndex= Integer.valueOf(strings[0]);
            dataBodyLength= Integer.valueOf(strings[1]);
        }catch (Exception e){e.printStackTrace();
            return false;}
        log("数据索引:"+dataIndex+"；数据长度:"+dataBodyLength);
        String dataLength=strings[1];
        int len_index=data.indexOf(dataLength, strings[0].length()+1);
        String dataBody=data.substring(len_index+dataLength.length()+1);
        log("实际数据"+dataBody);

        if (dataBody.length()!=dataBodyLength){
            log("数据长度对不上");
            return false;
        }
        if(isOnlycheck){
            return true;
        }

        log("有效数据:"+dataBody);

        String[] dataBody_arr=dataBody.split(",");

        try {
            String dataingType = dataBody_arr[0];
            switch (dataingType) {
                case "X0":
                    log("获取数据");
                    return true;

                case "X1":
                    log("设置指令");
                    return true;

                default:
                    return true;

            }
        }catch (Exception e){e.printStackTrace();
            return false;}
    }

    private static boolean checkDataHeadFootAndContent(String data,boolean isOnlycheck) {
        log(data);
        if(!data.startsWith(AllDataHeader)||!data.endsWith(AllDataFooter)){
            log("数据头尾不对");
            return false;
        }
        // Tags are matched anywhere in the frame here, but the chosen parser then requires the tag
        // to start right after "$". A tag found elsewhere therefore returns false. The TJD_Dev tag
        // is tried first.
        if(data.contains("LHBT TJD_Dev TJD_APP ")){
            return ___TJD_Dev_TJD_APP___(data, isOnlycheck);
        }else if(data.contains("LHBT D A ")){
            return ___D_A___(data, isOnlycheck);
        }else {
            log("未识别的数据类型");
            return false;
        }
    }

    /**
     * Full check: markers, length and, for TJD_Dev frames, the type-specific content.
     */
    public static boolean checkData(String data){
        return  checkDataHeadFootAndContent(data,false);
    }
    /**
     * Checks the markers and length only, skipping all content checks.
     */
    public static boolean onlyCheckData(String data){
        return  checkDataHeadFootAndContent(data, true);
    }

    /**
     * Validates a "|"-separated record whose first field is the record type.
     */
    private static boolean checkStepSleepHrData(String stepSleepHrData) {
        log("计步睡眠心率数据:"+stepSleepHrData);
        log(stepSleepHrData);
        String[] strings=stepSleepHrData.split("\\|");
        for (String s:strings){
            log(s);
        }
        // A record needs at least the type and one more field. Types other than 0, 1 and 3 pass
        // once this holds.
        int kkk = strings.length;
        if(kkk<2){
            log("数据长度不够");
            return false;
        }

        try {
            int type = Integer.valueOf(strings[0]);
            switch (type){
                // Type 0 needs exactly four fields after the type: a date in yyyy-M-d form
                // followed by three integers.
                case 0:
                    log("校验 计步数据");
                    if(kkk != 5){
                        log("拆分的数组长度不对");
                        return false;
                    }

                    if(!isLegalDate(strings[1].length(),strings[1],"yyyy-M-d")){
                        log("日期格式对不上");
                        return false;
                    }
                    // every remaining field has to be a number
                    for (int i = 2; i < kkk; i++) {
                        // Integer.valueOf throws on a non-numeric field, and the catch below turns
                        // that into false.
                        Integer.valueOf(strings[i]);
                    }

                    break;
                // Type 1 is checked only for its field count of three.
                case 1:
                    log("校验 睡眠数据");
                    if(kkk != 3){
                        log("拆分的数组长度不对");
                        return false;
                    }
                    break;
                // Type 3 needs a date-time in yyyy-M-d HH:mm:ss form followed by one integer.
                case 3:
                    // 校验心率数据
                    log("校验 心率数据");
                    if(kkk != 3){
                        log("拆分的数组长度不对");
                        return false;
                    }
                    if(kkk != 3){
                        log("拆分的数组长度不对");
                        return false;
                    }
                    if(!isLegalDate(strings[1].length(),strings[1],"yyyy-M-d HH:mm:ss")){
                        log("日期格式对不上");
                        return false;
                    }
                    // every remaining field has to be a number
                    for (int i = 2; i < kkk; i++) {
                        Integer.valueOf(strings[i]);
                    }
                    break;
            }

        }catch (Exception e){
            return false;}
        return true;

    }
    /**
     * Writes to standard output only.
     */
    private static void log(String s) {
        System.out.println(s);
    }

    //判断String类型的日期是否合法
    public static boolean isLegalDate(int length, String sDate,String pro)
    {
        // Callers here pass sDate's own length, so for them only the null test can fail.
        int legalLen = length;
        if ((sDate==null)||(sDate.length()!=legalLen))
        {
            return false;
        }

        DateFormat formatter = new SimpleDateFormat(pro);
        try
        {
            // Parsing and formatting again must give back the same text. This rejects padding the
            // pattern does not produce, such as a leading zero on the month for yyyy-M-d. It also
            // rejects values the lenient parser rolls over, such as day 32, which formats into the
            // next month.
            Date date = formatter.parse(sDate);
            return sDate.equals(formatter.format(date));
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Accepts any device info string.
     */
    private static boolean checkDeviceInfoData(String deviceInfoData) {

        return true;
    }

}
