package app.graph

import app.common.BuildType
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp

object HttpClientFactory: (BuildType) -> HttpClient {

    /**
     * Each call builds a new OkHttp-backed client, so callers own its lifecycle.
     */
    override fun invoke(buildType: BuildType): HttpClient = HttpClient(OkHttp, HttpClientSetup(buildType))

}
