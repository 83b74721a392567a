/*
 * Keeps an in-memory list of demo people, seeded with four entries, and offers deletion, creation,
 * access and name edits, and lookup by id. Every edit builds a new list and assigns it to persons,
 * so a list a caller read earlier keeps its old contents.
 */
package demo2

import com.selvozo.data.dto.people.AccessDto
import com.selvozo.data.dto.people.AddPermanentUserDto
import com.selvozo.data.dto.people.ChangeAccessDto
import com.selvozo.data.dto.people.TagDto

object DemoPersonsAmber {

    /**
     * Seed ids run from "1" to "4"; the data matches DemoPersonsRed except for the first person's
     * tag, and the fourth person has a null tag value.
     */
    var persons: List<DemoPerson> = listOf(
        DemoPerson(
            id = "1",
            firstName = "Marie",
            lastName = "Curie",
            initials = "MC",
            tag = TagDto("#FCC203"),
            phone = "111222333",
            email = "marie@curie.example",
            access = AccessDto(
                isLegalOwner = true,
                isSystemUser = true,
                isAppUser = true,
                isAdminUser = false,
                isChild = false,
                featureAccesses = emptyList()
            )
        ),
        DemoPerson(
            id = "2",
            firstName = "Christian",
            lastName = "Doppler",
            initials = "CD",
            tag = TagDto("#3CA07A"),
            phone = "111555222",
            email = "christian@doppler.example",
            access = AccessDto(
                isLegalOwner = false,
                isSystemUser = true,
                isAppUser = true,
                isAdminUser = true,
                isChild = false,
                featureAccesses = emptyList()
            )
        ),
        DemoPerson(
            id = "3",
            firstName = "Jonas",
            lastName = "Berg",
            initials = "JB",
            tag = TagDto("#66A8D8"),
            phone = "999000222",
            email = "jonas@berg.example",
            access = AccessDto(
                isLegalOwner = false,
                isSystemUser = true,
                isAppUser = false,
                isAdminUser = false,
                isChild = true,
                featureAccesses = emptyList()
            )
        ),
        DemoPerson(
            id = "4",
            firstName = "Nora",
            lastName = "Lind",
            initials = "NL",
            tag = TagDto(null),
            phone = "444333111",
            email = "nora@lind.example",
            access = AccessDto(
                isLegalOwner = false,
                isSystemUser = true,
                isAppUser = true,
                isAdminUser = false,
                isChild = false,
                featureAccesses = emptyList()
            )
        )
    )
        /**
         * Only this object's methods can replace the list; outside code can only read it.
         */
        private set

    fun deletePerson(personId: String) {
        // Drops every entry with that id, so an unknown id leaves the contents unchanged and
        // repeated ids are all removed.
        persons = persons.filterNot { it.id == personId }
    }

    /**
     * The new person is built from the list as it stood before the append, then added at the end
     * and returned to the caller.
     */
    fun createPerson(dto: AddPermanentUserDto): DemoPerson =
        persons.newPerson(dto).also { persons = persons + it }

    fun changeAccess(personId: String, dto: ChangeAccessDto) {
        persons = persons.withAccess(personId, dto)
    }

    fun changeName(personId: String, firstName: String, lastName: String) {
        persons = persons.withName(personId, firstName, lastName)
    }

    fun findById(personId: String): DemoPerson {
        // Requires the id to be present: with no match find returns null and !! throws
        // NullPointerException; if ids repeat, the first one in list order is returned.
        return persons.find { it.id == personId }!!
    }

}
