package com.lorririx.module_base.base;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.lorririx.module_base.utils.AppContext;

/**
 * BaseViewModel's getters, kept in Java so that every Kotlin view model reads them both as
 * getApplication()/getBaseModel() and as application/baseModel, whether it extends BaseViewModel
 * directly or through a Java view model.
 */
public abstract class BaseViewModelGetters<R extends PlaceholderHolder> extends ViewModel {

    public Application getApplication() {
        return AppContext.getApplication();
    }

    /**
     * Unchecked cast: with R erased, a wrong delegate type fails only where the result is used.
     */
    @SuppressWarnings("unchecked")
    public R getBaseModel() {
        return (R) AppContext.getAppDelegate();
    }

    /**
     * The delegate under the other names the view models read it by.
     */
    public R getModel() {
        return getBaseModel();
    }

    /**
     * The other version's view models (package com.lorririx.app.model) read its own data layer, the
     * data.Repository that Injection provides; the others read the delegate.
     */
    private static com.lorririx.app.data.Repository otherRepository;

    @SuppressWarnings("unchecked")
    public R getRepository() {
        if (getClass().getName().startsWith("com.lorririx.app.model.")) {
            if (otherRepository == null) otherRepository = com.lorririx.app.app.Injection.provideDemoRepository();
            otherRepository.getToken(); // each read copies the signed-in token into its net source
            return (R) otherRepository;
        }
        return getBaseModel();
    }

    public R getApi() {
        return getBaseModel();
    }

    public R getApiService() {
        return getBaseModel();
    }
}
