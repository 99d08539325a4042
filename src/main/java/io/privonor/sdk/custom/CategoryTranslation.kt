package io.privonor.sdk.custom

// An app category's name in one language.
class CategoryTranslation {
    var name: String? = null
    var language: String? = null
}
