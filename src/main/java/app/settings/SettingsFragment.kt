package app.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import app.session.SessionFragment
import app.welnomex.profile.SettingsMenuAction
import com.wellano.baselibrary.extension.gone
import com.wellano.welnomex.viewmodel.myprofile.MyProfileViewModel
import com.wellano.welnomex.viewmodel.myprofile.UserProfile
import databinding.FragmentBinding
import devicesetting.DeviceItemListContent
import kotlinx.coroutines.launch
import menu.SettingMenuItem
import pro.wellano.welnomex.R
import screen.ScreenController
import util.setupEdgeToEdge

/**
 * Home's Profile tab: the user over the settings menu (privacy, family groups, help, about,
 * language, sign out), each row run by [SettingsMenuAction] with its index. The user shows from the
 * local copy first, then from the server. A confirmed sign-out comes back through [onAction].
 */
class SettingsFragment : SessionFragment(), ScreenController {

    private lateinit var binding: FragmentBinding

    val myProfileViewModel: MyProfileViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBinding.inflate(inflater)
        return binding.rootView
    }

    override fun bindListeners() {
        binding.setupEdgeToEdge(requireActivity())
        binding.title.setText(R.string.profile)
        binding.btnLeftSide.gone()
        binding.btnRightSide.gone()
        val titles = listOf(
            R.string.profile_privacy_policy, R.string.profile_family_groups, R.string.help_title,
            R.string.about_me_title, R.string.choose_language, R.string.logout
        )
        // The last row signs out, so it has no arrow.
        val menu = titles.mapIndexed { index, title ->
            SettingMenuItem(null, title, index < titles.lastIndex, SettingsMenuAction(index, this))
        }
        binding.composeView.setContent { ProfileContent(myProfileViewModel.userInfo, menu) }
    }

    override fun loadData() {
        lifecycleScope.launch { myProfileViewModel.loadLocalUserInfo() }
        observeCommon(myProfileViewModel.loadUserInfo())
    }

    /** The sign-out alert was confirmed: the user's data goes and the login screen opens. */
    override fun onAction() = signOutAndBackToLogin()
}

/**
 * The user's picture and name, then the menu rows.
 */
@Composable
private fun ProfileContent(userInfo: LiveData<UserProfile>, menu: List<SettingMenuItem>) {
    val user by remember(userInfo) { userInfo.asFlow() }.collectAsState(userInfo.value)
    Column(modifier = Modifier.fillMaxSize()) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(20.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(R.mipmap.icon_company),
                contentDescription = null,
                modifier = Modifier.size(64.dp),
            )
            Text(
                text = user?.name ?: "",
                modifier = Modifier.padding(start = 16.dp),
                color = Color.Black,
                fontSize = 18.sp,
            )
        }
        Divider(color = Color.Gray)
        val row = DeviceItemListContent(1, menu)
        LazyColumn {
            items(menu.size) { index -> row(this, index) }
        }
    }
}
