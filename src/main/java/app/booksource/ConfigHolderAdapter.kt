package app.booksource

import okhttp3.Dns
import java.net.InetAddress
import java.net.UnknownHostException

/** The fetcher's DNS: the system's answer, refused when it names an internal address. */
class ConfigHolderAdapter(private val guard: ExcludedWords) : Dns {
    override fun lookup(hostname: String): List<InetAddress> {
        val addresses = Dns.SYSTEM.lookup(hostname)
        // A single internal address among the answers rejects the whole lookup, not just that
        // address.
        if (addresses.any { guard.isInternalAddress(it) }) throw UnknownHostException("不允許連到內部網路：$hostname")
        return addresses
    }
}
