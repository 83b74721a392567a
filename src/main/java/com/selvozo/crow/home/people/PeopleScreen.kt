/*
 * Renders the people overview from three LiveData streams observed as Compose state. Permanent
 * users come first, then a headed contact persons section, and a centred progress indicator
 * overlays the list while loading is true.
 */
package com.selvozo.crow.home.people

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import com.selvozo.crow.R
import com.selvozo.domain.people.model.PersonDataModel
import com.selvozo.models.people.ContactPersonDto

/**
 * The people overview: the panel's permanent users by name, then the contact persons (once read),
 * with a progress indicator while either loads.
 */
@Composable
fun PeopleScreen(
    fragment: PeopleFragment,
    isLoading: LiveData<Boolean>,
    permanentUsers: LiveData<List<PersonDataModel>>,
    dualSimStatusHandlerUIModel: LiveData<List<ContactPersonDto>>,
) {
    // The initial value is true, so the indicator shows until isLoading emits its first value.
    val loading by isLoading.observeAsState(true)
    val users by permanentUsers.observeAsState(emptyList())
    val contacts by dualSimStatusHandlerUIModel.observeAsState(emptyList())
    Box(Modifier.fillMaxSize()) {
        LazyColumn(Modifier.fillMaxSize().padding(16.dp)) {
            // Keying by personId lets rows keep their state when the list changes. The keys must
            // be unique, so two users with the same personId make the LazyColumn throw.
            items(users, key = { it.personId }) { user ->
                Text("${user.firstName} ${user.lastName}", Modifier.padding(vertical = 8.dp))
            }
            // The heading appears only when there is at least one contact, so an empty or
            // not-yet-read list shows no section at all.
            if (contacts.isNotEmpty()) {
                item { Text(stringResource(R.string.contact_persons), Modifier.padding(top = 16.dp)) }
                items(contacts) { contact -> Text(contact.name, Modifier.padding(vertical = 8.dp)) }
            }
        }
        if (loading) CircularProgressIndicator(Modifier.align(Alignment.Center))
    }
}
