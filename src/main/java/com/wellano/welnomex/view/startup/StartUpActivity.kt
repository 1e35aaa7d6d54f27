/*
 * Shows fixed startup content and, each time the activity starts, runs the view model's startup
 * check and observes its navigation LiveData once through a StartUpObserver.
 */
package com.wellano.welnomex.view.startup

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import com.wellano.baselibrary.extension.observeOnce
import com.wellano.welnomex.viewmodel.startup.StartUpViewModel
import kotlinx.coroutines.launch
import app.session.BaseActivity
import rb.StartUpContent
import rb.StartUpObserver
import app.login.tasks.checkStartUp

class StartUpActivity : BaseActivity(2) {

    companion object {
        const val DEFAULT_ARG = 0
    }

    private val viewModel: StartUpViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent(content = StartUpContent.content)
    }

   override fun onStart() {
        super.onStart()
        viewModel.viewModelScope.launch {
            viewModel.checkStartUp()
        }
        viewModel.navigationLiveData.observeOnce(this, StartUpObserver(this, DEFAULT_ARG))
    }

    override fun onStop() {
        // Removing observers covers a stop before any value arrived, so the next onStart doesn't
        // add a second observer next to the first.
        viewModel.navigationLiveData.removeObservers(this)
        super.onStop()
    }
}
