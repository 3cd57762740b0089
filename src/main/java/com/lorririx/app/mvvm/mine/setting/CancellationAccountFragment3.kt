/*
 * Shows the last account-cancellation screen, where the only interaction is a tap on imageView.
 * The tap is passed, with an empty string, to the hosting activity, which must implement
 * OnViewClickListener<String>. onAttach captures that listener and onDestroy releases it, so a tap
 * after destroy does nothing. Instances are made through the create method of the Factory
 * companion.
 */
package com.lorririx.app.mvvm.mine.setting

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lorririx.app.base.BaseFragment
import com.lorririx.app.databinding.CancellationAccountBinding3
import com.lorririx.inquistive.R
import com.lorririx.module_base.base.OnViewClickListener

class CancellationAccountFragment3 :
    BaseFragment<CancellationAccountBinding3, CancellationAccountFragmentViewModel3>() {

    override fun getLayoutId(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_cancellation_account3
    }

    override fun getVariableId(): Int {
        return 5
    }




    /**
     *   2.视图创建完毕
     *   <p>
     */
    override fun onViewReady() {
        super.onViewReady()

        binding.imageView.setOnClickListener { onCancelClick(it) }

    }

    fun onCancelClick(view: View) {
        // The payload is always an empty string, and imageView is passed as the source view.
        listener?.onClickView(binding.imageView, "")
    }

    /**
     *   3.创建视图model
     *   <p>
     */
    override fun createViewModel(): CancellationAccountFragmentViewModel3 {
        return CancellationAccountFragmentViewModel3()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // Only the raw interface is checked by this cast. A host without it turns attaching
            // into a RuntimeException.
            listener = context as OnViewClickListener<String>
        } catch (e: Exception) {
            e.printStackTrace()
            throw RuntimeException("activity no implements OnClickDialogOrFragmentViewListener")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (listener != null) {
            listener = null
        }
    }

    companion object Factory {
        fun create(): CancellationAccountFragment3 = CancellationAccountFragment3()
    }


    private var listener: OnViewClickListener<String>? = null

}
