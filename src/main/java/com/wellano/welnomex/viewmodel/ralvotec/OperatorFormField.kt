package com.wellano.welnomex.viewmodel.ralvotec

import androidx.lifecycle.MutableLiveData

/**
 * One field of the operator form: [observableValue] holds what the field shows and what the user
 * enters, and [relativeField] is a field shown from this one's value (the birthday's age).
 */
class OperatorFormField<T>(initialValue: T, val relativeField: OperatorFormField<*>? = null) {
    val observableValue = MutableLiveData(initialValue)
}
