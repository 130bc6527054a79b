package s2;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.RegistActivityPhoto;

/**
 * Handles the reply to RegistActivityPhoto's registration for a user who already holds a token (REGISTER_AUTH): the data goes to review, then the user logs in again.
 * Other codes show the server's msg.
 */
public class AuthRegisterCallback extends RegisterCallback {
    public AuthRegisterCallback(RegistActivityPhoto activity) {
        super(activity, R.string.save_success_wait);
    }
}
