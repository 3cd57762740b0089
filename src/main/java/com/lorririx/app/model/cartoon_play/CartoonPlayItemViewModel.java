package com.lorririx.app.model.cartoon_play;

import androidx.databinding.ObservableInt;

import com.lorririx.app.bean.DetailBean;
import com.lorririx.module_base.base.BaseItemViewModel;
import com.lorririx.module_base.command.BindingAction;
import com.lorririx.module_base.command.BindingCommand;

/**
 * The type Cartoon play item view model.
 */
public class CartoonPlayItemViewModel extends BaseItemViewModel<CartoonPlayViewModel> {

    /**
     * The Detail.
     */
    public final DetailBean detail;
    /**
     * The M item.
     */
    public final int mItem ;
    /**
     * The M play index.
     */
    public final ObservableInt mPlayIndex  ;
    /**
     * The Click.
     */
    public BindingCommand<Void> click = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The index is set before play, so observers of the play index already point at this
            // item when playback starts.
            viewModel.getPlayIndex().set(mItem);
            // The click writes through viewModel.getPlayIndex(), not through mPlayIndex, which is
            // only kept for the layout.
            viewModel.play(detail);
        }
    });

    /**
     * Instantiates a new Cartoon play item view model.
     *
     * @param viewModel the view model
     * @param data      the data
     * @param item      the item
     * @param playIndex the play index
     */
    public CartoonPlayItemViewModel(CartoonPlayViewModel viewModel, DetailBean data,int item,ObservableInt playIndex) {
        super(viewModel  );
        detail = data;
        mItem = item;
        mPlayIndex = playIndex;
    }
}
