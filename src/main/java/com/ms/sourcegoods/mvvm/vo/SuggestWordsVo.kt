/*
 * Wraps one suggestion-words string as an immutable value.
 */
package com.ms.sourcegoods.mvvm.vo

class SuggestWordsVo(val suggestWords: String)
