package androidx.compose.foundation.lazy

/** LazyItemScope under its obfuscated name: a lazy list item's real scope, which the compiled-form items cast to. */
class a(scope: LazyItemScope) : LazyItemScope by scope
