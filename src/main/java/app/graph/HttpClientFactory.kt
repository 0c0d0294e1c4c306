/*
 * Builds a Ktor HttpClient on the OkHttp engine, configured by HttpClientSetup for the given
 * environment.
 */
package app.graph

import app.network.Environment
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp

object HttpClientFactory: (Environment) -> HttpClient {

    override fun invoke(environment: Environment): HttpClient = HttpClient(OkHttp, HttpClientSetup(environment))

}
