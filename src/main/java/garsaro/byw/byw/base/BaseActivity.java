/*
 * Base for the app's activities. onCreate calls the subclass hooks in a fixed order. The class
 * also supplies shared helpers for navigation, throttled clicks, a single progress dialog and
 * toasts. The Dagger ActivityComponent is built lazily on top of the application's component, so
 * the Application must be BaseApp. onDestroy releases the last subscription, any open dialog and
 * the ButterKnife binding.
 */
package garsaro.byw.byw.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jakewharton.rxbinding.view.RxView;

import garsaro.byw.byw.injection.component.ActivityComponent;
import garsaro.byw.byw.injection.component.DaggerActivityComponent;
import garsaro.byw.byw.injection.model.ActivityModule;
import garsaro.byw.util.ToastSimple;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;

/********************
 * 描述:Activity基类，子类的View方法(BaseView)都在这里实现
 ********************/
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * The request a subclass last started; it is unsubscribed when the activity is destroyed.
     */
    protected Subscription subscription;

    private ActivityComponent activityComponent;
    private Unbinder unbinder;
    /**
     * The one dialog that showProgress opened, or null when none is showing.
     */
    private ProgressDialog progressDialog;

    /**
     * Content view, view binding, injection, then views and events, in that order.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbars show their own centre title, not the window's.
        setTitle("");
        setContentView(getContentViewId());
        // ButterKnife looks the annotated views up in the layout, so binding must follow
        // setContentView; the Unbinder is kept so onDestroy can release the views.
        unbinder = ButterKnife.bind(this);
        injectDagger();
        initViewsAndEvents();
    }

    protected abstract int getContentViewId();

    protected abstract void injectDagger();

    protected abstract void initViewsAndEvents();

    /**
     * Built on first use and kept, so this activity and its fragments share one Api.
     */
    public ActivityComponent activityComponent() {
        if (activityComponent == null) {
            // The cast throws ClassCastException if the manifest's Application is not BaseApp.
            activityComponent = DaggerActivityComponent.builder()
                    .applicationComponent(((BaseApp) getApplication()).getApplicationComponent())
                    .activityModule(new ActivityModule(this))
                    .build();
        }
        return activityComponent;
    }

    /**
     * Clicks on the view; a second click within one second is dropped.
     */
    protected Observable<Void> eventClick(View view) {
        // throttleFirst lets a click through and then drops others for the next second: taps at 0
        // s, 0.4 s and 1.2 s emit the first and third.
        return RxView.clicks(view).throttleFirst(1, TimeUnit.SECONDS);
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle extras) {
        Intent intent = new Intent(this, cls);
        // With no Bundle, the Intent carries no extras, so getBundle in the started activity
        // returns null.
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }

    /**
     * The extras passed to startActivity(Class, Bundle), or null when none were passed.
     */
    protected Bundle getBundle() {
        return getIntent().getExtras();
    }

    public void showProgress(String message) {
        // Dismissing first keeps at most one dialog open; otherwise the earlier dialog's reference
        // would be overwritten and it could never be hidden.
        hideProgress();
        progressDialog = ProgressDialog.show(this, null, message);
    }

    public void showProgress(String message, int coinId) {
        showProgress(message);
    }

    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Clearing the field makes repeat calls no-ops, so onDestroy can call this whether or
            // not a dialog is showing.
            progressDialog = null;
        }
    }

    public void showMessage(String message, double seconds) {
        ToastSimple.show(message, seconds);
    }

    public void showErrorMessage(String api, String errorMsg) {
        showMessage(errorMsg, 1);
    }

    public void close() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field holds one subscription only; it stays null when the subclass never started a
        // request.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        hideProgress();
        // unbinder is set in onCreate, so this relies on onCreate having passed ButterKnife.bind;
        // it clears the bound view references.
        unbinder.unbind();
    }
}
