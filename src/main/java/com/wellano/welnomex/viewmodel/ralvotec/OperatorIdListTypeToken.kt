/*
 * Lets Gson read a JSON array as a List<Int>.
 */
package com.wellano.welnomex.viewmodel.ralvotec

import com.google.gson.reflect.TypeToken

class OperatorIdListTypeToken : TypeToken<List<Int>>()
