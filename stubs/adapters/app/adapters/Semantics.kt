// Adapter: hands on to androidx.compose.ui.semantics SemanticsPropertyReceiver.role / .liveRegion (Role and LiveRegionMode are value classes: their setters' JVM names are mangled and Java cannot box them)
@file:JvmName("Semantics")

package app.adapters

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.role

// Indexed by the value each constant holds (Role.Button = 0 ... Role.Carousel = 8; Polite = 0, Assertive = 1).
private val roles = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList, Role.ValuePicker, Role.Carousel)
private val liveRegionModes = listOf(LiveRegionMode.Polite, LiveRegionMode.Assertive)

fun setRole(receiver: SemanticsPropertyReceiver, role: Int) {
    // An index outside 0..8 throws IndexOutOfBoundsException.
    receiver.role = roles[role]
}

fun setLiveRegion(receiver: SemanticsPropertyReceiver, mode: Int) {
    receiver.liveRegion = liveRegionModes[mode]
}
