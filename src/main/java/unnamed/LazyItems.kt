package unnamed

import android.content.Context
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import com.brasario.checador.data.model.AttendanceRecord
import com.brasario.checador.data.model.InOutMode
import com.brasario.checador.data.model.UserProfile
import kotlinx.coroutines.flow.update

// The lazy list pieces DispatchLambda2 hands to Measurement.items, under the names it uses.

/** A lazy list's item key: the key selector applied to the item at the index. */
typealias ItemKeyLambda = CompletionHandler

/** A lazy list's item content type. */
typealias ItemHandler = ListContentType

/** A composable lambda made of the project's block (ContentBlock). */
@Suppress("FunctionName")
fun ComposableBlock(tracked: Boolean, key: Int, block: Any) = ContentBlock(tracked, key, block)

/**
 * The content of the item at the index. Kind 1: a punch of the attendance history (second is the
 * Context); tapping it shares its receipt. Kind 2: an employee of the face enrolment (second is
 * BranchViewModel); tapping selects the employee whose photo is taken. Kind 4: an item handed to
 * the Callback in second when tapped.
 */
class ItemBuilder(private val items: List<*>, private val second: Any?, private val kind: Int) :
    Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? =
        composeContent(composer) { ItemRow(items[index as Int], second, kind) }
}

@Composable
private fun ItemRow(item: Any?, second: Any?, kind: Int) {
    when (kind) {
        1 -> {
            val record = item as AttendanceRecord
            ListItemRow(Icons.Filled.Share, InOutMode.label(record.inOutMode), DateFormats.formatOfficial(record.timestamp),
                onClick = { GeoCheckUtils.shareReceipt(second as Context, record) })
        }
        2 -> {
            val profile = item as UserProfile
            // The branch list (loadEmployeesByBranch) reads no employee number: the e-mail tells them apart.
            ListItemRow(Icons.Filled.Person, profile.displayName, profile.email,
                onClick = { (second as BranchViewModel).uiState.update { it.copy(selected = profile) } })
        }
        else -> ListItemRow(Icons.Filled.Person, item.toString(), onClick = { (second as Callback).invoke(item) })
    }
}
