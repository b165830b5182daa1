/*
 * Login button whose look depends on how the app was installed. The constructor inflates the
 * layout and binds the button and label, so setInstallReferrer can restyle them at once. The quiz
 * referrer gets a stroked label at 19 sp, a green background and its own text; any other referrer
 * gets an unstroked 21 sp label on an orange background.
 */
package com.lorvolia.playaround.view.login;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.lorvolia.playaround.R;
import com.lorvolia.playaround.model.installReferrer.InstallReferrer;
import com.lorvolia.playaround.model.installReferrer.InstallReferrers;
import com.lorvolia.playaround.util.StrokeTextView;
import com.lorvolia.playaround.util.UnitUtil;

public class LoginButtonView extends RelativeLayout {

    Button loginButton;
    StrokeTextView loginText;

    public LoginButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.login_login_button_view, this);
        ButterKnife.inject(this);
    }

    public void setInstallReferrer(InstallReferrer installReferrer) {
        // Compared with ==, so this matches only when getInstallReferer returns that exact
        // constant.
        if (installReferrer.getInstallReferer() == InstallReferrers.QUIZ_RUN) {
            // dpToPx turns 5 dp into pixels for the current display before it becomes the stroke
            // width.
            loginText.setStrokeWidth(UnitUtil.dpToPx(getContext(), 5));
            loginText.setStrokeColor(getResources().getColor(R.color.title_stroke));
            loginText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19.0F);
            loginText.setTextColor(getResources().getColor(R.color.dark_grey));
            loginButton.setBackgroundResource(R.drawable.btn_green);
            loginText.setText(R.string.login_button_text_quiz_features);
        }
        else {
            // Stroke width 0 undoes a stroke an earlier quiz-styled call may have set.
            loginText.setStrokeWidth(0);
            loginText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21.0F);
            loginButton.setBackgroundResource(R.drawable.btn_orange);
            loginText.setTextColor(getResources().getColor(R.color.dark_grey));
            // Clears the container's own background; the quiz branch leaves it unchanged, and this
            // branch does not change the label text.
            setBackgroundResource(0);
        }
    }

}
