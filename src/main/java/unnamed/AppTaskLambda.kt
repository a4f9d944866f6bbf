/*
 * Runs one of eight coroutine bodies chosen by a variant byte, each working on a target whose type
 * depends on that byte. A caller builds the lambda with a target and a variant, then calls invoke
 * with a scope and a continuation. invoke uses create to make a fresh copy bound to that
 * continuation and runs its invokeSuspend once. Variant 0 fetches a version document over HTTP and
 * returns NoUpdate or UpdateAvailable. Variants 1 to 3, 5 and 6 each call one model method,
 * variant 4 copies a cached branch name into a Compose state, and the last launches a
 * sync-and-date check for the session's company.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.os.Build
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Coroutine lambdas merged into one class; [variant] picks the body and the type of [target].
// It is a SuspendFunction2 too: UiUtils' screens cast it so before launching it as an effect.
internal class AppTaskLambda(
    val target: Any?,
    completion: Continuation<*>?,
    val variant: Byte,
) : SuspendLambda(2, completion as Continuation<Any?>?), (Any?, Any?) -> Any?, SuspendFunction2 {
    /**
     * Makes a new instance bound to the given continuation, casting target to the type its variant
     * expects; the value argument is ignored. Any byte outside 0 to 6 is treated as variant 7, so
     * a target of the wrong type fails here with a ClassCastException.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val target = this.target
        return when (variant.toInt()) {
            0 -> AppTaskLambda(target as Context, completion, 0)
            1 -> AppTaskLambda(target as RefreshModel, completion, 1)
            2 -> AppTaskLambda(target as BranchViewModel2, completion, 2)
            3 -> AppTaskLambda(target as StartModel, completion, 3)
            4 -> AppTaskLambda(target as MutableState<String>, completion, 4)
            5 -> AppTaskLambda(target as LoadModel, completion, 5)
            6 -> AppTaskLambda(target as SyncModel, completion, 6)
            else -> AppTaskLambda(target as ProfileViewModel, completion, 7)
        }
    }

    /**
     * Variant 0 hands back the body's return value, which is the update result; every other
     * variant runs its body and returns Unit.
     */
    override fun invoke(scopeValue: Any?, completionValue: Any?): Any? {
        val scope = scopeValue as CoroutineScope
        val completion = completionValue as Continuation<*>
        return when (variant.toInt()) {
            0 -> (create(scope, completion) as AppTaskLambda).invokeSuspend(Result.success(Unit))
            else -> {
                (create(scope, completion) as AppTaskLambda).invokeSuspend(Result.success(Unit))
                Unit
            }
        }
    }

    /**
     * Every body returns a final value directly and never returns COROUTINE_SUSPENDED, so one call
     * runs it to the end.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val target = this.target
        return when (variant.toInt()) {
            0 -> {
                val context = target as Context
                result.throwOnFailure()
                // Reads the published version and decides whether an update is offered; any failure means no update.
                var openedConnection: HttpURLConnection? = null
                try {
                    // The base address comes from the system property checador.updates.url,
                    // falling back to a built-in default, and a fixed path is appended.
                    val connection = URL(System.getProperty("checador.updates.url", "https://app-updates.example") + "/app/version.json")
                        .openConnection() as HttpURLConnection
                    openedConnection = connection
                    // Both timeouts are 6000 ms, so connecting and reading can each take up to
                    // about six seconds before an exception ends the check.
                    connection.connectTimeout = 6000
                    connection.readTimeout = 6000
                    connection.requestMethod = "GET"
                    connection.setRequestProperty("Accept", "application/json")
                    // Caching is off so each check reads the current document.
                    connection.useCaches = false
                    val responseCode = connection.responseCode
                    // Any status outside 200 to 299, such as 304 or 404, yields NoUpdate before
                    // the body is read.
                    if (200 > responseCode || responseCode >= 300) {
                        return NoUpdate
                    }
                    val body = BufferedReader(InputStreamReader(connection.inputStream, Charsets.UTF_8), 8192)
                        .use { it.readText() }
                    val info = UpdateJson.json.decodeFromString(VersionInfo.serializer(), body)
                    // Example: latestVersionCode 27 with minVersionCode 26 gives a mandatory
                    // update, and with minVersionCode 20 an optional one. A latestVersionCode of
                    // 25 or lower falls through to NoUpdate.
                    if (info.latestVersionCode > 25) {
                        val mandatory = 25 < info.minVersionCode
                        var fromPlayStore = false
                        try {
                            val packageManager = context.packageManager
                            // Uses getInstallSourceInfo on API 30 and above and
                            // getInstallerPackageName below it; if the lookup throws,
                            // fromPlayStore stays false.
                            fromPlayStore = (if (Build.VERSION.SDK_INT >= 30)
                                packageManager.getInstallSourceInfo(context.packageName).installingPackageName
                            else
                                packageManager.getInstallerPackageName(context.packageName)) == "com.android.vending"
                        } catch (e: Exception) {
                        }
                        var url: String
                        // The direct link, then downloadUrl if that is blank, is used only when
                        // the app was not installed by the Play Store and the channel is not
                        // "play". Otherwise storeUrl is used, or a Play listing built from the
                        // package name when storeUrl is blank.
                        if (!fromPlayStore && info.channel != "play") {
                            url = info.directUrl
                            if (url.isBlank()) {
                                url = info.downloadUrl
                            }
                        } else {
                            url = info.storeUrl
                            if (url.isBlank()) {
                                url = "https://play.google.com/store/apps/details?id=" + context.packageName
                            }
                        }
                        return UpdateAvailable(info, mandatory, url)
                    }
                } catch (e: Exception) {
                } finally {
                    // Runs on every exit path, including the early returns, so an opened
                    // connection is released.
                    openedConnection?.disconnect()
                }
                // Reached when the published version is not newer, or after any exception such as
                // a network or decoding error.
                NoUpdate
            }
            1 -> {
                result.throwOnFailure()
                (target as RefreshModel).refresh()
                Unit
            }
            2 -> {
                result.throwOnFailure()
                (target as BranchViewModel2).loadBranchContext()
                Unit
            }
            3 -> {
                result.throwOnFailure()
                (target as StartModel).start()
                Unit
            }
            4 -> {
                result.throwOnFailure()
                // Only a non-null, non-blank cached name replaces the state value; otherwise the
                // state keeps its current text.
                val branchName = SessionHolder.branchNameCache
                if (branchName != null) {
                    val name = if (!branchName.isBlank()) branchName else null
                    if (name != null) {
                        (target as MutableState<String>).value = name
                    }
                }
                Unit
            }
            5 -> {
                result.throwOnFailure()
                (target as LoadModel).load()
                Unit
            }
            6 -> {
                result.throwOnFailure()
                (target as SyncModel).sync()
                Unit
            }
            else -> {
                result.throwOnFailure()
                val sync = target as ProfileViewModel
                // Without a session, profile or company there is nothing to check.
                val companyId = SessionHolder.currentSession?.userProfile?.companyId
                if (companyId != null) {
                    // Branch id and name each take the cache first, then the session profile, then
                    // an empty string.
                    val branchId = SessionHolder.branchIdCache
                        ?: SessionHolder.currentSession?.userProfile?.branchId ?: ""
                    val branchName = SessionHolder.branchNameCache
                        ?: SessionHolder.currentSession?.userProfile?.branchName ?: ""

                    // Run the check in the ViewModel scope
                    sync.viewModelScope.launch {
                        // Launching in viewModelScope lets this body return Unit at once while the
                        // check carries on, and the check is cancelled when the ViewModel is
                        // cleared.
                        forceSyncAndCheckDate(sync, companyId, branchId, branchName)
                    }
                }
                Unit
            }
        }
    }
}
