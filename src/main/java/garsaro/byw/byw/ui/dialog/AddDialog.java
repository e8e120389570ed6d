/*
 * A dialog whose title and confirm action depend on the "dialog" argument. Type 1 confirms a
 * cancel, type 2 offers an update, and any other value asks for the trade password. On confirm it
 * posts the matching EventBus event from values kept in the arguments, then dismisses itself.
 * Cancel only dismisses. Because everything lives in the arguments Bundle, arguments must be set
 * before setDialog and before the dialog is shown.
 */
package garsaro.byw.byw.ui.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import garsaro.byw.R;
import garsaro.byw.byw.share.Event;

import org.greenrobot.eventbus.EventBus;

/**
 * One dialog for three uses, chosen by setDialog: 1 confirms cancelling an order (args "orderId",
 * "position"), 2 offers a new version (args "title", "downUrl"), 7 asks for the trade password
 * (arg "type", 0 buy or 1 sell). Its confirm posts the matching event.
 */
public class AddDialog extends DialogFragment {

    /**
     * Kept in the arguments, which every caller sets first, so it comes back with them when the
     * dialog is re-created.
     */
    public void setDialog(int type) {
        // getArguments() is null unless setArguments ran first, and then this line throws.
        getArguments().putInt("dialog", type);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_add, container, false);
        TextView tv_dialog_title = (TextView) view.findViewById(R.id.tv_dialog_title);
        EditText et_dialog_psd = (EditText) view.findViewById(R.id.et_dialog_psd);
        Bundle args = getArguments();
        // An unset "dialog" reads as 0 and, like 7 or any value other than 1 and 2, takes the
        // password branch.
        int dialog = args.getInt("dialog");
        if (dialog == 1) {
            tv_dialog_title.setText("确定撤销该委托单？");
        } else if (dialog == 2) {
            tv_dialog_title.setText(args.getString("title"));
        } else {
            tv_dialog_title.setText("请输入交易密码");
            et_dialog_psd.setVisibility(View.VISIBLE);
        }
        view.findViewById(R.id.tv_dialog_cancel).setOnClickListener(v -> dismiss());
        // Each branch reads its own keys from the arguments, and missing ones give null or 0. The
        // password is sent untrimmed, and the dialog dismisses after every post.
        view.findViewById(R.id.tv_dialog_sure).setOnClickListener(v -> {
            if (dialog == 1) {
                EventBus.getDefault().post(new Event.cancelOrder(args.getString("orderId"), args.getInt("position")));
            } else if (dialog == 2) {
                EventBus.getDefault().post(new Event.clickSureUpVersioin(args.getString("downUrl")));
            } else {
                EventBus.getDefault().post(new Event.getStart_Trade_psd(args.getInt("type"), et_dialog_psd.getText().toString()));
            }
            dismiss();
        });
        return view;
    }
}
