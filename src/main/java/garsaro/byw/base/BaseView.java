package garsaro.byw.base;

/********************
 * 描述:View的基础接口
 ********************/
public interface BaseView {

    public void showProgress(String message);

    public void showProgress(String message, int coinId);

    /**
     * seconds is how long the message stays on screen.
     */
    public void showMessage(String message, double seconds);

    public void hideProgress();

    public void showErrorMessage(String api, String errorMsg);

    void close();
}
