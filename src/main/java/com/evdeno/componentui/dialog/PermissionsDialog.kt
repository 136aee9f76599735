/*
 * Shows a bottom sheet with a title, a message and one button that closes it. The companion create
 * packs the three strings into the fragment arguments. onCreateView inflates the binding, initData
 * copies the arguments into fields and initView puts them on screen, so initData must run before
 * initView. onStart widens the sheet and opens it fully expanded, and dragging it away dismisses
 * the fragment.
 */
package com.evdeno.componentui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evdeno.componentui.R
import com.evdeno.componentui.databinding.DialogPermissionsBinding
import com.evdeno.componentui.utils.UIHelper

class PermissionsDialog : BottomSheetDialogFragment() {

    private val TAG = "PermissionsDialog"

    private lateinit var binding: DialogPermissionsBinding

    /**
     * Set only by initData from the arguments; a missing key becomes an empty string.
     */
    private lateinit var title: String
    private lateinit var content: String
    private lateinit var btn: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is built, for it to take effect.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogBg)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogPermissionsBinding.inflate(inflater)
        // initView reads the lateinit fields that initData fills, so this order must stay.
        initData()
        initView()
        return binding.root
    }

    private fun initData() {
        if (arguments != null) {
            title = requireArguments().getString("title") ?: ""
            content = requireArguments().getString("content") ?: ""
            btn = requireArguments().getString("btn") ?: ""
        }
    }

    private fun initView() {
        binding.tvTitle.text = title

        binding.tvContent.text = content

        binding.tvBtn.text = btn
        binding.tvBtn.setOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()

        // The sheet container is found by the Material library's id and exists only once the
        // dialog is showing, which is why this runs in onStart.
        val layout =
            dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
        // Sheet spans the window width minus a 24dp margin
        layout.layoutParams.width = UIHelper.getWindowWidth(context) - UIHelper.dp2px(24f)
        val behavior = BottomSheetBehavior.from(layout)
        behavior.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Together with the expanded state this means a downward drag goes straight to hidden
        // rather than stopping at a collapsed peek.
        behavior.skipCollapsed = true
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Hiding by drag only hides the sheet view; dismissing here also removes the
                // fragment.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })
    }

    override fun onCancel(dialog: DialogInterface) {
        dialog.dismiss()
        super.onCancel(dialog)
    }

    companion object {
        /**
         * Arguments are restored when the fragment is recreated, unlike constructor parameters, so
         * initData can read them again.
         */
        fun create(title: String, content: String, btn: String): PermissionsDialog {
            val dialog = PermissionsDialog()
            val args = Bundle()
            args.putString("title", title)
            args.putString("content", content)
            args.putString("btn", btn)
            dialog.arguments = args
            return dialog
        }
    }
}
