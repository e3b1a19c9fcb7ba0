/*
 * Unchecked exception pairing a server error code with a non-null, mutable message.
 */
package com.ms.sourcegoods.app.data

class ServerException(var code: String, override var message: String) : RuntimeException()
