/*
 * Finishes a background chart bundle download: when the first tagged work item completes, it
 * unzips the downloaded file next to itself and indexes the extracted directory. It then deletes
 * the archive and saves the remote chart version. Any exception, a missing URL in the output or an
 * unexpected tag falls back to the default chart URLs through ChartWebManager.
 */
package app.chart.download

import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import app.ui.ids.AnalyticsManager
import app.preferences.AppPrefs
import app.preferences.AppPrefs2
import app.viewmodel.ChartActivity
import net.lingala.zip4j.ZipFile
import java.io.File

class ChartZipDownloadObserver(
    private val context: ChartActivity
) : Observer<List<WorkInfo>> {

    override fun onChanged(workInfoList: List<WorkInfo>?) {
        // A null or empty list is ignored, and only the first WorkInfo is inspected.
        if (workInfoList.isNullOrEmpty()) return
        val workInfo = workInfoList.first()
        if (workInfo.tags.contains(
                "tag_chart_zip_download_output"
            )
        ) {
            // Work that is still enqueued or running is skipped here, so no fallback is applied
            // until a finished state arrives.
            if (workInfo.state.isFinished) {
                workInfo.outputData.getString(
                    "key_chart_zip_url"
                )?.also { stringUrl ->
                    val file = File(stringUrl)
                    try {
                        val  zipFile = ZipFile(file.absolutePath)
                        if (zipFile.isEncrypted) {
                            // The password is read from remote config; if remote config is
                            // unavailable, null is passed.
                            zipFile.setPassword(
                                AnalyticsManager.instance.getRemoteConfig()?.getString(
                                    "chartiq_zip_file_password"
                                )?.toCharArray()
                            )
                        }
                        zipFile.extractAll(
                            file.parentFile.absolutePath
                        )

                        ChartWebManager.indexChartDirectory(
                            file.parentFile.absolutePath,
                            context
                        )
                        // Context.deleteFile takes only a file name and removes that file from the
                        // app's private files directory.
                        context.deleteFile(file.name)

                        // The version is saved only when extraction and indexing did not throw,
                        // because an exception jumps straight to the catch block.
                        AnalyticsManager.instance.getRemoteConfig()?.also { remoteConfig ->
                            AppPrefs2.saveChartVersion(
                                remoteConfig.getLong("chartiq_latest_version_code")
                            )
                        }
                    } catch (e: Exception) {
                        ChartWebManager.applyDefaultChartUrls(
                            context
                        )
                    }
                    // Finished work is pruned whether extraction succeeded or fell back to the
                    // defaults.
                    ChartWebManager.workManager.pruneWork()
                } ?: run {
                    ChartWebManager.applyDefaultChartUrls(context)
                }
            }
        } else {
            ChartWebManager.applyDefaultChartUrls(context)
        }
    }
}
