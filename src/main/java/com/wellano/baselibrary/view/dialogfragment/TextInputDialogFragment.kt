package com.wellano.baselibrary.view.dialogfragment

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment

import com.wellano.baselibrary.R
import com.wellano.baselibrary.extension.ActionClickListener
import com.wellano.baselibrary.extension.dpToPx

/**
 * Plus pour definir des list de EditText au lieu d'un seul. Evidemment on peut appeler la methode
 * plusieurs fois.
 */
class TextInputDialogFragment : DialogFragment() {
  private lateinit var constraintLayoutDialogContent: ConstraintLayout
  private lateinit var linearLayoutForEditTexts: LinearLayout
  /**
   * Order is display order and the index used by getControl, getEditText and getInputText.
   */
  private val controlsList = ArrayList<View>()
  private var title: String? = null
  private var message: String? = null
  private var sureButtonText: String? = null
  private var cancelButtonText: String? = null
  /**
   * Return true to close the dialog, false to keep it open.
   */
  private var onSurePressed: ((TextInputDialogFragment) -> Boolean) = { true }
  private var onCancelPressed: ((TextInputDialogFragment) -> Unit) = {}
  var onDismiss: () -> Unit = {}

  fun setOnSureListener(onSure: ((TextInputDialogFragment) -> Boolean) = { true }): TextInputDialogFragment {
    this.onSurePressed = onSure
    return this
  }

  fun setOnCancelListener(onCancel: ((TextInputDialogFragment) -> Unit) = {}): TextInputDialogFragment {
    this.onCancelPressed = onCancel
    return this
  }

  fun setOnDismiss(onDismiss: () -> Unit): TextInputDialogFragment {
    this.onDismiss = onDismiss
    return this
  }

  /**
   * @param controlBuilder devrait retourner un widget avec un requerements clair. Par exemple ne vaut
   * mieux pas utiliser LinearLayout.LayoutParams.MATCH_PARENT qui puisse gener le Layout. Si null est
   * retourne, rien n'est ajoute.
   */
  fun addControl(controlBuilder: ((TextInputDialogFragment) -> View?) = { null }): TextInputDialogFragment {
    val control = controlBuilder(this)
    if (control != null) {
      controlsList.add(control)

      // Before the fragment is attached, the control is only stored. onCreateDialog later adds
      // every stored control in list order. Once attached, it also needs the container from
      // onCreate.
      if (context != null) {
        addControlToContainer(control = control, index = this@TextInputDialogFragment.controlsList.size - 1)
      }
    }

    return this
  }

  private fun addControlToContainer(control: View, index: Int) {
    // Creation des layout parameters pour le linearlayout.
    val linearLayoutParamsForViews = LinearLayout.LayoutParams(
      // Largeur.
      LinearLayout.LayoutParams.MATCH_PARENT,
      // Hauteur.
      LinearLayout.LayoutParams.WRAP_CONTENT
    )

    // Ajout de la marge topMargin.
    linearLayoutParamsForViews.topMargin = requireContext().dpToPx(10f)

    // Check si c'est la fin de la liste et ajout de la marge bottomMargin si c'est la fin de la liste.
    if (index == this@TextInputDialogFragment.controlsList.lastIndex) {
      linearLayoutParamsForViews.bottomMargin = requireContext().dpToPx(10f)
    }

    // Ajout du controle au linearlayout container.
    linearLayoutForEditTexts.addView(control, linearLayoutParamsForViews)
  }

  /**
   * The context is passed in because the fragment may not be attached yet. The configurator runs
   * before the view is stored, so its settings are in place before layout.
   */
  fun addEditText(context: Context, configurator: (AppCompatEditText.(TextInputDialogFragment) -> Unit) = {}): TextInputDialogFragment {
    // On cree le EditText et on lui applique le configurator au plus tot.
    val editTextTemp = AppCompatEditText(context, null)
    editTextTemp.configurator(this)

    return addControl { editTextTemp }
  }

  private fun addEditTextListToContainer() {
    controlsList.forEachIndexed { index, control ->
      addControlToContainer(control = control, index = index)
    }
  }

  /**
   * Runs from onCreate, so both lateinit layouts exist before onCreateDialog, clearFocus or
   * addControlToContainer use them.
   */
  private fun createEditTextContainer() {
    // Creation du layout container.
    constraintLayoutDialogContent = ConstraintLayout(requireContext())

    // Construction du linear layout pour stocker les EditText.
    val linearLayoutForEditTexts = LinearLayout(requireContext()).apply {
      // on choisit l'orientation vertical.
      orientation = LinearLayout.VERTICAL
      // On rend le layout focusable.
      isFocusable = true
      isFocusableInTouchMode = true
    }

    this@TextInputDialogFragment.linearLayoutForEditTexts = linearLayoutForEditTexts

    // On ajoute les parameters CL pour notre linerlayout.
    val clLayoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
    clLayoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
    clLayoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
    clLayoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
    clLayoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID

    clLayoutParams.marginStart = requireContext().dpToPx(10f)
    clLayoutParams.marginEnd = requireContext().dpToPx(10f)
    clLayoutParams.bottomMargin = requireContext().dpToPx(10f)

    // On ajoute pour le contraint layout notre LinearLayout.
    constraintLayoutDialogContent.addView(
      linearLayoutForEditTexts,
      clLayoutParams
    )
  }


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // On cree le layout qui contiendra nos EditText.
    createEditTextContainer()
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // Mise en container.
    addEditTextListToContainer()

    // create the alert dialog with the alert dialog builder instance
    val alertDialogBuilderWrapper = AlertDialog.Builder(requireContext())

    // caracteristics.
    alertDialogBuilderWrapper.setTitle(this@TextInputDialogFragment.title)
    alertDialogBuilderWrapper.setMessage(this@TextInputDialogFragment.message)
    alertDialogBuilderWrapper.setView(constraintLayoutDialogContent)
    alertDialogBuilderWrapper.setCancelable(false)

    // Button Annuler.
    val cancelBtnText: String = this.cancelButtonText ?: this@TextInputDialogFragment.getString(R.string.cancel)
    // The callback runs before the dialog is dismissed, so its values can still be read.
    val cancelBtnListener = DialogInterface.OnClickListener { dialog, which ->
      onDialogClick(this@TextInputDialogFragment, dialog, which)
    }
    alertDialogBuilderWrapper.setNegativeButton(cancelBtnText, cancelBtnListener)

    // Button OK.
    val sureButtonText = this.sureButtonText ?: this@TextInputDialogFragment.getString(R.string.sure)
    // The positive button gets no listener here; its click handler is replaced once the dialog is
    // shown, so that onSurePressed decides whether the dialog closes.
    val sureButtonListener: DialogInterface.OnClickListener? = null
    alertDialogBuilderWrapper.setPositiveButton(sureButtonText, sureButtonListener)

    // create our actual alert dialog instance and return it to the FragmentManager
    val alertDialog = alertDialogBuilderWrapper.create()

    // Pas de cancel en touchant a l'exterieur de la pop.
    alertDialog.setCanceledOnTouchOutside(false)
    // This replaces the builder's setCancelable(false). The back key can cancel the dialog, which
    // runs onDismiss but never onCancelPressed.
    alertDialog.setCancelable(true)

    // We add a special behaviour for the positive button OK. In such a way that we can cancel if necessary
    // the dismissing.
    alertDialog.setOnShowListener { dialogInterface ->
      val alertDialogInner = dialogInterface as AlertDialog
      val positiveButton = alertDialogInner.getButton(AlertDialog.BUTTON_POSITIVE)
      // This replaces the builder's handler, which would always dismiss. getButton only returns
      // the button after the dialog is shown, so this must stay in the show listener.
      positiveButton.setOnClickListener(ActionClickListener(this@TextInputDialogFragment, 1, dialogInterface))
    }

    return alertDialog
  }

  companion object {
    const val TAG = "TextInputDialogFragment"

    /** The cancel button (DialogClickListener kind 0). */
    fun onDialogClick(fragment: TextInputDialogFragment, dialog: DialogInterface?, which: Int) {
      fragment.onCancelPressed(fragment)
      dialog?.dismiss()
    }

    /** The sure button (ActionClickListener kind 1). */
    @JvmStatic
    fun onSureClick(fragment: TextInputDialogFragment, dialogInterface: DialogInterface, view: View?) {
      // If onSurePressed returns false, the dialog stays open, for example to keep invalid input
      // on screen.
      if (fragment.onSurePressed(fragment)) {
        dialogInterface.dismiss()
      }
    }

    fun newInstance(
      title: String? = null,
      message: String? = null,
      sureButtonText: String? = null,
      cancelButtonText: String? = null,
      onSure: ((TextInputDialogFragment) -> Boolean) = { true },
      onCancel: ((TextInputDialogFragment) -> Unit) = {},
      onDismiss: () -> Unit = {}
    ): TextInputDialogFragment {
      return TextInputDialogFragment().also { textInputDialogFragment ->
        textInputDialogFragment.title = title
        textInputDialogFragment.message = message
        textInputDialogFragment.sureButtonText = sureButtonText
        textInputDialogFragment.cancelButtonText = cancelButtonText
        textInputDialogFragment.onSurePressed = onSure
        textInputDialogFragment.onCancelPressed = onCancel
        textInputDialogFragment.onDismiss = onDismiss
      }
    }
  }

  /**
   * Out-of-range indexes give null: with two controls, index 2 or -1 returns null.
   */
  fun getControl(index: Int): View? {
    return if (index >= 0 && index < controlsList.size) {
      controlsList[index]
    } else null
  }

  fun getEditText(index: Int): EditText? {
    // Also null when the control at this index is not an EditText.
    return getControl(index) as? EditText
  }

  fun getInputText(index: Int): String? {
    // On recupere le edition text que corresond au index.
    val editText = getEditText(index = index)

    // On return le text si elle existe sinon null.
    return editText?.text?.toString()
  }

  override fun onDestroy() {
    super.onDestroy()
    // On s'assure que l'on dismiss.
    this@TextInputDialogFragment.dialog?.dismiss()
  }

  /**
   * Runs for every way the dialog closes: sure, cancel or back key.
   */
  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    // Delegate call.
    onDismiss.invoke()
  }

  /**
   * Runs on every resume, so focus and keyboard return after the app comes back.
   */
  override fun onResume() {
    super.onResume()

    // On focous sur notre premiere EditText qui a ete cere.
    requestDefaultFocus()
  }

  /**
   * On clear le focus. Cela est utilise après que nous voulons clear le Focus.
   */
  fun clearFocus() {
    // On recupere la vue qui est en focus.
    this@TextInputDialogFragment.dialog?.currentFocus?.clearFocus()
    // On cache le soft keyboard.
    val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Uses the container's window token, so the container must already exist.
    imm.hideSoftInputFromWindow(linearLayoutForEditTexts.windowToken, 0)
  }

  /**
   * Permet de focus sur la premiere vue qui est une EditText.
   */
  fun requestDefaultFocus() {
    // On recupere la premiere view si et une EditText. Complexité O(1). Nous pouvons utiliser des
    // methodes de recherche de vue mais n'as pas besoin.
    val firstView = this@TextInputDialogFragment.getEditText(index = 0)

    // If the first control is missing or is not an EditText, no focus is requested and no keyboard
    // is shown.
    if (firstView != null) {
      // On demande focus.
      firstView.requestFocus()
      // On force le soft keyboard de s'afficher.
      val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
      // This is the same view as firstView, so the list is never empty here.
      imm.showSoftInput(this@TextInputDialogFragment.controlsList.first(), 0)
    }
  }
}
