package network

/**
 * Holds the web-API service (a Retrofit interface, or its demo stand-in) that a use case calls.
 */
class ApiClient<T>(val service: T)
