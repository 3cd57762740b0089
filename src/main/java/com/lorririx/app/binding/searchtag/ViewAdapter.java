/*
 * Two binding helpers for SearchTagView: one hands it a list of TagBean, the other connects its
 * tag clicks to a BindingCommand.
 */
package com.lorririx.app.binding.searchtag;

import com.lorririx.app.bean.TagBean;
import com.lorririx.app.view.SearchTagView;
import com.lorririx.module_base.command.BindingCommand;

import java.util.List;

public class ViewAdapter {
    public static void setImages(SearchTagView searchTagView, List<TagBean> images) {
        searchTagView.setTags(images);
    }

    public static void setClick(SearchTagView searchTagView, BindingCommand<TagBean> click) {
        searchTagView.setListener(new SearchTagView.OnTagClickListener() {
            @Override
            public void onTagClick(TagBean bean) {
                // Each tapped TagBean is passed straight to the command, so the view model
                // receives the tag object itself.
                click.execute(bean);
            }
        });
    }
}
