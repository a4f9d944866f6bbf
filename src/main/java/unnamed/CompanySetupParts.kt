package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import com.brasario.checador.data.model.Branch
import com.brasario.checador.data.model.Company

// The company setup dialog's (gear) callbacks and contents that CompanySelectionContent and
// CompanyBranchLambda hand to Compose.

/** The company picker's expand change: the picker opens and closes as asked. */
class SelectingCallback(val expanded: StateHolder<Any?>, val kind: Byte) : Callback {
    override fun invoke(p1: Any?): Any? {
        expanded.value = p1 as Boolean
        return Unit
    }
}

/** The branch picker's expand change: it opens only while the company has branches. */
class SearchCallback(val state: StateHolder<*>, val expanded: StateHolder<Any?>, val kind: Byte) : Callback {
    override fun invoke(p1: Any?): Any? {
        expanded.value = p1 as Boolean && (state.value as CompanyState).branches.isNotEmpty()
        return Unit
    }
}

/** The company code field's keyboard done: searches the typed code. */
class ClearCallback(val viewModel: CompanySelectViewModel, val kind: Byte) : Callback {
    override fun invoke(p1: Any?): Any? {
        viewModel.searchCompany()
        return Unit
    }
}

/** A dropdown's dismiss: closes it. */
class ExpandedStateAction(val expanded: StateHolder<Any?>, val kind: Byte) : ZeroArgFunction {
    override fun invoke(): Any? {
        expanded.value = false
        return Unit
    }
}

/** A company's menu item text: "code — name" (the id when the code is blank). */
class CompanyTextLambda(val company: Company, val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = composeContent(composer) {
        Text(company.code.ifBlank { company.id } + " — " + company.name)
    }
}

/** A branch's menu item text. */
open class BranchTextLambda(val branch: Branch, val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = composeContent(composer) {
        Text(branch.name)
    }
}

/**
 * The branch picker: the chosen branch (or a prompt) in a read-only field, and the company's
 * branches in its menu; picking one stores it and closes the menu (ScreenActionTask kind 0).
 */
@OptIn(ExperimentalMaterial3Api::class)
class SearchContent(
    val state: StateHolder<*>,
    val flag: Boolean,
    val expanded: StateHolder<Any?>,
    val viewModel: CompanySelectViewModel,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = composeContent(composer) {
        with((scope as? DropdownBoxScope)?.scope ?: scope as ExposedDropdownMenuBoxScope) {
            val current = state.value as CompanyState
            val open = expanded.value as Boolean
            OutlinedTextField(
                value = current.branchName.ifBlank { "Seleccione sucursal" },
                onValueChange = {},
                readOnly = true,
                singleLine = true,
                trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = open) },
                modifier = Modifier.menuAnchor(ExposedDropdownMenuAnchorType.PrimaryNotEditable).fillMaxWidth(),
            )
            ExposedDropdownMenu(expanded = open, onDismissRequest = { expanded.value = false }) {
                for (branch in current.branches) {
                    DropdownMenuItem(
                        text = { Text(branch.name) },
                        onClick = { ScreenActionTask(viewModel, branch, expanded, 0.toByte()).invoke() },
                    )
                }
            }
        }
    }
}
