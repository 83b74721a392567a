/*
 * A list of MessageMetaData items that also carries the error flags.
 */
package com.selvozo.models

class Messages : ListResult<MessageMetaData>()
