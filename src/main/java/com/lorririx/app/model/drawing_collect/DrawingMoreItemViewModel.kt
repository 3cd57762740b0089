/*
 * Represents one list row that holds up to three DetailBean books, with a shared status flag. Each
 * delete command sends the book at one fixed index to the parent view model's delBook.
 */
package com.lorririx.app.model.drawing_collect

import androidx.databinding.ObservableInt
import com.lorririx.app.bean.DetailBean
import com.lorririx.module_base.base.BaseItemViewModel
import com.lorririx.module_base.command.BindingAction
import com.lorririx.module_base.command.BindingCommand

class DrawingMoreItemViewModel(
    bvm: DrawingMoreViewModel,
    var books: ArrayList<DetailBean>,
    val statu:ObservableInt) :BaseItemViewModel<DrawingMoreViewModel>(bvm) {
    var del1Click=  BindingCommand<Void>(object : BindingAction{
        override fun call() {
            // Index 0 must exist in books; del2Click and del3Click likewise need indexes 1 and 2,
            // or the call throws IndexOutOfBoundsException.
            viewModel.delBook(books[0])
        }
    })


    var del2Click=  BindingCommand<Void>(object : BindingAction{
        override fun call() {
            viewModel.delBook(books[1])
        }
    })
    var del3Click=  BindingCommand<Void>(object : BindingAction{
        override fun call() {
            viewModel.delBook(books[2])
        }
    })


}
