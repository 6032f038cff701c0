/*
 * Builds title and body text for checkout, frequency and billet push notifications. Each builder
 * first reads a phrase list from RemoteConfigValues under a key chosen by isAuthenticated. A
 * non-empty list goes to buildTitleAndBody, which picks one phrase at random and fills in the
 * [NOME] and [DESTINO] placeholders. Otherwise the code draws an index with the range random()
 * extension and formats a fixed pair of string resources with place or name. All resource lookups
 * go through DrareRioApplication.appContext.
 */
package br.com.drarerio.model

import app.helpers.RemoteConfigValues
import br.com.drarerio.DrareRioApplication
import br.com.drarerio.R

data class PushPhrase(
    val title: String,
    val body: String
) {
    companion object {

        /**
         * Title and body are read from the same position, so they always come from one phrase and
         * are never mixed across phrases.
         */
        private fun buildTitleAndBody(name: String, phraseList: List<PushPhrase>, place: String? = null): PushPhrase {
            // until excludes the end, so with 3 phrases position is 0, 1 or 2. phraseList must
            // not be empty.
            val position = kotlin.random.Random.nextInt(phraseList.size)
            // replace swaps every literal occurrence: with name "Sam" and place null, "Hi [NOME],
            // see [DESTINO]" becomes "Hi Sam, see ". With the default name "", [NOME] is removed
            // as well.
            val title = phraseList[position].title
                .replace("[NOME]", name)
                .replace("[DESTINO]", place ?: "")
            val body = phraseList[position].body
                .replace("[NOME]", name)
                .replace("[DESTINO]", place ?: "")
            return PushPhrase(title, body)
        }

        fun randomCheckoutText(place: String? = null, name: String = "", isAuthenticated: Boolean): PushPhrase {
            // The application-wide context must already be set, because every fallback branch
            // calls getString on it.
            val context = DrareRioApplication.appContext
            if (isAuthenticated) {
                val phraseList = RemoteConfigValues.getListByKey("push_checkout_messages")
                // place is not passed here, so a remote checkout phrase always loses its [DESTINO]
                // text, even when the caller supplies a place.
                if (phraseList.isNotEmpty()) return buildTitleAndBody(name, phraseList)
                // Each index maps to a fixed title and body resource pair; a resource that takes
                // an argument gets place or name as its format argument.
                return when (IntRange(0, 3).random()) {
                    0 -> PushPhrase(
                        title = context.getString(R.string.cart_push_title_one),
                        body = context.getString(R.string.cart_push_body_one, place)
                    )
                    1 -> PushPhrase(
                        title = context.getString(R.string.cart_push_title_two),
                        body = context.getString(R.string.cart_push_body_two, name)
                    )
                    2 -> PushPhrase(
                        title = context.getString(R.string.cart_push_title_three),
                        body = context.getString(R.string.cart_push_body_three, name)
                    )
                    else -> PushPhrase(
                        title = context.getString(R.string.cart_push_title_four, place),
                        body = context.getString(R.string.cart_push_body_four)
                    )
                }
            } else {
                // Users who are not signed in read a separate remote key and, when it is empty,
                // fall back to a smaller set of resource pairs.
                val phraseList = RemoteConfigValues.getListByKey("push_checkout_messages_no_authenticated")
                if (phraseList.isNotEmpty()) return buildTitleAndBody(name, phraseList)

                return when (IntRange(0, 2).random()) {
                    0 -> PushPhrase(
                        title = context.getString(R.string.cart_push_title_one),
                        body = context.getString(R.string.cart_push_body_one, place)
                    )
                    1 -> PushPhrase(
                        title = context.getString(R.string.cart_push_title_two),
                        body = context.getString(R.string.cart_push_body_two, name)
                    )
                    else -> PushPhrase(
                        title = context.getString(R.string.cart_push_title_four, place),
                        body = context.getString(R.string.cart_push_body_four)
                    )
                }
            }
        }

        fun randomFrequencyText(place: String? = null, name: String = "", isAuthenticated: Boolean): PushPhrase {
            val context = DrareRioApplication.appContext
            if(isAuthenticated) {

                val phraseList = RemoteConfigValues.getListByKey("push_frequency_messages")
                // Unlike the checkout builder, this passes place, so [DESTINO] in remote frequency
                // phrases is filled in.
                if (phraseList.isNotEmpty()) return  buildTitleAndBody(name, phraseList, place)

                return when (IntRange(0, 4).random()) {
                    0 -> PushPhrase(
                        title = context.getString(R.string.frequency_push_title_one, name),
                        body = context.getString(R.string.frequency_push_body_one)
                    )
                    1 -> PushPhrase(
                        title = context.getString(R.string.frequency_push_title_two),
                        body = context.getString(R.string.frequency_push_body_two, place)
                    )
                    2 -> PushPhrase(
                        title = context.getString(R.string.frequency_push_title_three),
                        body = context.getString(R.string.frequency_push_body_three, name)
                    )
                    3 -> PushPhrase(
                        title = context.getString(R.string.frequency_push_title_four),
                        body = context.getString(R.string.frequency_push_body_four, place)
                    )
                    else -> PushPhrase(
                        title = context.getString(R.string.frequency_push_title_five, place),
                        body = context.getString(R.string.frequency_push_body_five)
                    )
                }
            } else {
                val phraseList = RemoteConfigValues.getListByKey("push_frequency_messages_no_authenticated")
                if (phraseList.isNotEmpty()) return  buildTitleAndBody(name, phraseList, place)

                // Each fallback pair here takes place and never name.
                return when (IntRange(0, 2).random()) {
                    0 -> PushPhrase(
                        title = context.getString(R.string.frequency_push_title_two),
                        body = context.getString(R.string.frequency_push_body_two, place)
                    )
                    1 -> PushPhrase(
                        title = context.getString(R.string.frequency_push_title_four),
                        body = context.getString(R.string.frequency_push_body_four, place)
                    )
                    else -> PushPhrase(
                        title = context.getString(R.string.frequency_push_title_five, place),
                        body = context.getString(R.string.frequency_push_body_five)
                    )
                }
            }
        }

        fun randomBilletText(place: String? = null, name: String = ""): PushPhrase {
            // Title and body fall back to their resources independently, so a remote title can be
            // paired with the resource body. The list holds one phrase, so buildTitleAndBody
            // always picks index 0.
            val phrase = listOf(
                PushPhrase(
                    title = RemoteConfigValues.getStringMapEntry("push_billet_messages", "title") ?: DrareRioApplication.appContext.getString(R.string.cart_push_title),
                    body = RemoteConfigValues.getStringMapEntry("push_billet_messages", "body") ?: DrareRioApplication.appContext.getString(R.string.cart_push_body)
                )
            )
            // Billet text does not depend on sign-in state; name and place fill the placeholders
            // just as they do for remote phrases.
            return buildTitleAndBody(name, phrase, place)
        }

    }
}
