package rb

import android.content.Intent
import androidx.lifecycle.Observer
import com.wellano.welnomex.view.home.HomeActivity
import com.wellano.welnomex.view.login.LoginActivity
import com.wellano.welnomex.view.startup.StartUpActivity

/**
 * Takes the start check's result: opens the home screen when a user is logged in, the login
 * screen otherwise, and closes the start screen.
 */
class StartUpObserver(
    private val activity: StartUpActivity,
    private val arg: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val target = if (value == true) HomeActivity::class.java else LoginActivity::class.java
        activity.startActivity(Intent(activity, target))
        activity.finish()
    }
}
