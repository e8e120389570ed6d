/*
 * Fragment counterpart of BaseActivity. onCreateView inflates the subclass layout and binds its
 * views, and onViewCreated then runs the injection and setup hooks. onDestroyView releases the
 * subscription, the dialog and the view binding. Navigation, dialog and close helpers act through
 * the host activity.
 */
package garsaro.byw.byw.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jakewharton.rxbinding.view.RxView;

import garsaro.byw.util.ToastSimple;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;

/********************
 * 描述:Fragment基类，子类的View方法(BaseView)都在这里实现
 ********************/
public abstract class BaseFragment extends Fragment {

    /**
     * The request a subclass last started; it is unsubscribed when the view is destroyed.
     */
    protected Subscription subscription;

    private Unbinder unbinder;
    private ProgressDialog progressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View rootView = inflater.inflate(getContentViewId(), container, false);
        // Binds against rootView, since a fragment has no content view of its own; a new Unbinder
        // is made each time the view is recreated.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * Runs once per view creation: initDagger first, then initViewsAndEvents.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initDagger();
        initViewsAndEvents(view);
    }

    protected abstract int getContentViewId();

    protected abstract void initDagger();

    protected abstract void initViewsAndEvents(View rootView);

    /**
     * Clicks on the view; a second click within one second is dropped.
     */
    protected Observable<Void> eventClick(View view) {
        return RxView.clicks(view).throttleFirst(1, TimeUnit.SECONDS);
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle extras) {
        // The host activity is the Context here, so the fragment must be attached when this is
        // called.
        Intent intent = new Intent(getActivity(), cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }

    public void showProgress(String message) {
        hideProgress();
        // The dialog belongs to the host activity's window; hideProgress runs first so only one
        // stays open.
        progressDialog = ProgressDialog.show(getActivity(), null, message);
    }

    public void showProgress(String message, int coinId) {
        showProgress(message);
    }

    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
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
        // Finishes the whole host activity, not just this fragment.
        getActivity().finish();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released with the view rather than the fragment, so a result that arrives after the view
        // is gone is not delivered.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        hideProgress();
        unbinder.unbind();
    }
}
