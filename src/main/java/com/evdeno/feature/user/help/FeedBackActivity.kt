package com.evdeno.feature.user.help

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.utils.ToastUtils
import com.evdeno.component.Navigator
import com.evdeno.componentui.dialog.LoadingDialog
import com.evdeno.componentui.utils.pictureselector.PictureSelectorUtil
import com.evdeno.feature.user.R
import com.evdeno.feature.user.adapter.SelectImgAdapter
import com.evdeno.feature.user.databinding.ActivityFeedbackNewBinding
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * 意见反馈: a problem type, a description, up to three pictures and optionally the app log.
 */
class FeedBackActivity : BaseActivity<FeedBackViewModel, ActivityFeedbackNewBinding>() {

    private val imgAdapter = SelectImgAdapter()
    private val mediaList = mutableListOf<LocalMedia>()

    /**
     * -1 until a type has been picked in FeedBackTypeActivity.
     */
    private var problemTypeNum = -1

    private val typeResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let {
                problemTypeNum = it.getIntExtra("problemTypeNum", -1)
                mBinding.tvType.text = it.getStringExtra("typeName")
            }
        }
    }

    override fun initViews() {
        mBinding.mTopBar.setCallBack { finish() }
        mBinding.llType.setOnClickListener {
            typeResult.launch(Intent(this, FeedBackTypeActivity::class.java))
        }
        mBinding.rvImg.layoutManager = GridLayoutManager(this, MAX_IMG)
        mBinding.rvImg.adapter = imgAdapter
        imgAdapter.setOnItemClickListener { _, _, position ->
            if (imgAdapter.data[position].itemType == 0) pickImage()
        }
        imgAdapter.setOnItemChildClickListener { _, _, position ->
            mediaList.removeAt(position)
            refreshImages()
        }
        refreshImages()
        mBinding.tvSubmit.setOnClickListener { submit() }
    }

    override fun addObserve() {
        mViewModel.postResult.observe(this) {
            val bundle = Bundle()
            bundle.putString("issueCode", it)
            Navigator.start(this, HelpResultActivity::class.java, bundle)
            finish()
        }
    }

    private fun pickImage() {
        // The compressing picker: FeedBackViewModel uploads each picture's compressPath (a file;
        // a plain pick's path is a content URI, which the upload can't read).
        PictureSelectorUtil.selectPicMultiple(this, MAX_IMG - mediaList.size, null, object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                result?.let {
                    mediaList.addAll(it)
                    refreshImages()
                }
            }

            override fun onCancel() {}
        })
    }

    /**
     * The picked images come first; the add tile (an empty path) follows while fewer than three
     * are picked.
     */
    private fun refreshImages() {
        val list = mediaList.map { ImgEntity(if (it.isCompressed) it.compressPath else it.path) }.toMutableList()
        if (mediaList.size < MAX_IMG) list.add(ImgEntity(""))
        imgAdapter.setList(list)
    }

    private fun submit() {
        val content = mBinding.etContent.text.toString().trim()
        if (problemTypeNum < 0) {
            ToastUtils.showToast(getString(R.string.feedback_type))
            return
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast(getString(R.string.feedback_content_empty))
            return
        }
        mViewModel.postLog(problemTypeNum, content, mediaList, mBinding.checkBoxLog.isChecked)
    }

    override fun showLoading() {
        LoadingDialog.showLoading(mContext)
    }

    override fun dismissLoading() {
        LoadingDialog.dismissLoading()
    }

    companion object {
        private const val MAX_IMG = 3
    }
}
