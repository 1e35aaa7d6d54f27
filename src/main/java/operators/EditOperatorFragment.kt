package operators

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.session.SessionFragment
import com.wellano.baselibrary.extension.gone
import com.wellano.welnomex.viewmodel.ralvotec.RalvoTecViewModel
import databinding.FragmentBinding
import pro.wellano.welnomex.R

/**
 * The operator form, pushed into the home container from the Commonly tab: with the argument
 * BundleOperatorIdKey it edits that operator (loaded from Room, saved by PUT), without it it adds
 * one (POST). A successful save reports EditOperatorResult and goes back.
 */
class EditOperatorFragment : SessionFragment() {

    private lateinit var binding: FragmentBinding
    val viewModel: RalvoTecViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBinding.inflate(inflater)
        return binding.rootView
    }

    override fun initViews() {
        viewModel.selectedOperatorId = arguments?.takeIf { it.containsKey("BundleOperatorIdKey") }?.getInt("BundleOperatorIdKey")
        binding.title.setText(if (viewModel.selectedOperatorId == null) R.string.operators_add_title else R.string.operators_edit_title)
        binding.btnLeftSide.setImageResource(R.mipmap.nav_back)
        binding.btnRightSide.gone()
        binding.composeView.setContent { EditOperatorContent(viewModel.operators, ::save) }
    }

    override fun bindListeners() {
        binding.btnLeftSide.setOnClickListener { dismiss() }
    }

    override fun loadData() {
        viewModel.loadOperator(viewModel.selectedOperatorId)
    }

    /** Sends the form: a new operator is created, a loaded one updated. */
    private fun save() {
        val request = viewModel.operatorRequest()
        if (viewModel.selectedOperatorId == null) viewModel.createOperator(request) else viewModel.updateOperator(request)
        observeWithLoading(viewModel.operatorLiveData, onSuccess = EditOperatorResultLambda(this))
    }
}
