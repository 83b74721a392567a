/*
 * UserDetailAction is a no-argument function whose behaviour is chosen by kind, and it casts
 * target to the type that kind needs. Some kinds only cause a side effect: closing a boolean
 * state, calling a callback, popping a back stack or deleting a demo person. Others return a
 * value: a held number as a float, a UI-state check, a NavController, or, by default, a map of
 * match patterns for a link's query parameters. PersonalUserEditScaffold uses kind 0 to close its
 * confirmation dialog.
 */
package app.callbacks2

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.navigation.fragment.NavHostFragment
import app.automation.rules.DraraRixUiState
import com.selvozo.crow.CrowActivity
import demo2.DemoPerson
import demo2.DemoPersonsRed
import java.util.regex.Pattern
import v2.LinkSource
import androidx.navigation.NavHostController
import app.holder.ValueHolder
import com.selvozo.R

class UserDetailAction(
    val kind: Int,
    val target: Any?
) : Function0<Any?> {
    /**
     * Side-effect kinds return Unit; a target of the wrong type for its kind fails the cast and
     * throws.
     */
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                (target as MutableState<Boolean>).value = false
                return Unit
            }
            1 -> {
                (target as Function0<*>).invoke()
                return Unit
            }
            2 -> {
                (target as NavHostController).popBackStack()
                return Unit
            }
            3 -> {
                // Any numeric held value is widened or narrowed to Float, so Int 3 returns 3.0f; a
                // value that is not a Number throws.
                return ((target as ValueHolder<*>).value as Number).toFloat()
            }
            4 -> {
                val personId = target as String

                DemoPersonsRed.deletePerson(personId)
                return Unit
            }
            5 -> {
                val state = target as DraraRixUiState
                // True only for an admin whose state is not loading and has no error status.
                return state.isAdmin && !state.isLoading && state.errorStatus == null
            }
            6 -> {
                val activity = (target as CrowActivity)
                // The cast throws if no fragment with that id exists or it is not a
                // NavHostFragment.
                val navHostFragment =
                    activity.supportFragmentManager
                        .findFragmentById(R.id.user_detail_action_find_fragment_by_id) as NavHostFragment
                return navHostFragment.navController
            }
            else -> {
                // Builds a matching pattern for each query parameter of the link
                val link = target as LinkSource
                val paramArgMap: java.util.LinkedHashMap<String, LinkSource.ParamSpec> = LinkedHashMap<String, LinkSource.ParamSpec>()
                // A link without query parameters yields an empty map without reading its uri.
                if (!link.hasQueryParams) {
                    return paramArgMap
                } else {
                    // The uri must be non-null whenever hasQueryParams is set, or this throws.
                    val uriPattern = link.uri!!

                    val deepLinkUri = Uri.parse(uriPattern)
                    val queryParams = deepLinkUri.queryParameterNames
                    val iterator = queryParams.iterator()

                    while (true) {
                        if (!iterator.hasNext()) {
                            return paramArgMap
                        }

                        val name = iterator.next()
                        val handledArgs = StringBuilder()
                        val vals = deepLinkUri.getQueryParameters(name)
                        // A parameter given twice, as in a=1 and a=2, is rejected rather than
                        // merged.
                        if (vals.size > 1) {
                            throw IllegalArgumentException(
                                "Query parameter $name must only be present once in $uriPattern. " +
                                        "To support repeated query parameters, use an array type for " +
                                        "your argument and the pattern provided in your URI will be " +
                                        "used to parse each query parameter instance."
                            )
                        }

                        val firstValue = vals.firstOrNull()
                        var value: String
                        // A parameter with no value uses its own name as the pattern source and
                        // marks the whole link nullable.
                        if (firstValue == null) {
                            link.isNullable = true
                            value = name
                        } else {
                            value = firstValue
                        }

                        // Group 1 of each match is taken as the argument name, and the text
                        // between matches is kept as literal.
                        var matcher = LinkSource.PARAM_REGEX.find(value)
                        val paramSpec = LinkSource.ParamSpec()
                        var paramStartIndex = 0

                        while (matcher != null) {
                            paramSpec.names.add(matcher.groups[1]!!.value)
                            // Literal text before a placeholder is quoted so regex characters in
                            // it match themselves.
                            if (matcher.range.first > paramStartIndex) {
                                val literal = value.substring(paramStartIndex, matcher.range.first)
                                val quotedLiteral = Pattern.quote(literal)
                                handledArgs.append(quotedLiteral)
                            }

                            // Each placeholder becomes a lazy, optional capture, so an absent
                            // argument can still match.
                            handledArgs.append("([\\s\\S]+?)?")
                            // Scanning resumes just past the matched placeholder.
                            paramStartIndex = matcher.range.last + 1
                            matcher = matcher.next()
                        }

                        // With a value made of a literal prefix, one placeholder and a literal
                        // suffix, the pattern is the quoted prefix, the capture, the quoted
                        // suffix, then $.
                        if (paramStartIndex < value.length) {
                            val tail = value.substring(paramStartIndex)
                            val quotedTail = Pattern.quote(tail)
                            handledArgs.append(quotedTail)
                        }

                        val argPattern = handledArgs.append("$").toString()
                        paramSpec.regex = LinkSource.Companion.buildRegex(argPattern)
                        // LinkedHashMap keeps entries in the order the parameter names were
                        // iterated.
                        paramArgMap.put(name, paramSpec)
                    }
                }
            }
        }
    }
}
