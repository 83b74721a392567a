/*
 * A list of AppUser items that also carries the shared error flags.
 */
package com.selvozo.models

class AppUsers : ListResult<AppUser>()
