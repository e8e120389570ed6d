package garsaro.byw.base;

/********************
 * 描述:View的基础接口
 ********************/
public interface BaseView {

    public void showProgress(String message);

    public void showProgress(String message, int coinId);

    /**
     * tradeId is a double here, unlike the int coinId of showProgress.
     */
    public void showMessage(String message, double tradeId);

    public void hideProgress();

    public void showErrorMessage(String Api, String errorMsg);

    void close();
}
