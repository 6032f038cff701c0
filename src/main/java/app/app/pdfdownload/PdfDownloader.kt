/*
 * Downloads a PDF from a URL on an IO coroutine scope, saves it in a per-token folder under
 * Downloads, and reports the outcome on the main thread. download() passes ScopeLauncher four
 * callbacks. The start callback posts a progress dialog to the main looper, downloadFile runs in
 * the background and reports percentages through onProgress, and onFinished posts showResult with
 * the file or null. On Android R and later the bytes go through MediaStore into the shared
 * Downloads collection; on older versions they go to the app-specific external Downloads
 * directory. Callers receive a successful file through getSubject(), which emits only when a
 * non-null file arrives.
 */
package app.pdfdownload

import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.BaseColumns._ID
import android.provider.MediaStore
import android.provider.MediaStore.MediaColumns.DATA
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import br.com.drarerio.R

import com.google.firebase.perf.network.FirebasePerfUrlConnection

import app.util.ScopeLauncher
import app.util.UiUtils

import hurb.com.network.manager.ProxyManager
import hurb.com.network.remote.IUserManager

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

import okhttp3.Credentials

import timber.log.Timber

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.URL

/**
 * pdfToken is used only to build the subfolder, so downloads made with different tokens land in
 * separate folders.
 */
class PdfDownloader(private var context: Context,  private val userManager: IUserManager, private var url: String, pdfToken: String) {

    /**
     * SupervisorJob keeps one failed child from cancelling the scope, and the IO dispatcher
     * carries the blocking network and file work.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * The leading and trailing slashes let the same string be appended to the "Download" relative
     * path and also used as a child path of the downloads directory.
     */
    private val folderPath = "/ACME/%s/".format(pdfToken)
    private var downloadDir: File? = null
    private val fileName = url.substring(url.lastIndexOf('/'), url.length).replace("/", "")
    /**
     * A PublishSubject replays nothing, so a subscriber must attach through getSubject() before
     * the download finishes or it misses the file.
     */
    private val subject = PublishSubject.create<File?>()
    private var progressDialog: AlertDialog? = null
    private var outputFile: File? = null

    fun download() {
        ScopeLauncher.launch(
            scope,
            onStart = { showProgressDialog() },
            executeOnBackground = { publishProgress -> downloadFile(publishProgress) },
            executeOnUI = ::onFinished,
            onProgress = ::onProgress
        )
    }

    /**
     * Toasts and the dialog must be touched on the main thread, so the result is posted to the
     * main looper whichever thread delivers it.
     */
    private fun onFinished(file: File?) {
        Handler(Looper.getMainLooper()).post {
            showResult(file)
        }
    }

    fun getSubject(): Observable<File?> {
        return subject
    }

    private fun showProgressDialog() {
        Handler(Looper.getMainLooper()).post {
            progressDialog = UiUtils.createLoadingDialog(
                context,
                "Aguarde, carregando pdf",
                "",
                true
            )

            progressDialog?.show()
        }
    }

    /**
     * Dismisses the dialog, then emits the file to subscribers or shows a failure toast for null;
     * any exception here is logged and turned into a short failure toast rather than thrown.
     */
    private fun showResult(file: File?) {
        try {
            progressDialog?.dismiss()

            file?.let {
                Toast.makeText(context, "Downloaded Successfully", Toast.LENGTH_LONG).show()
                subject.onNext(it)

            }?: run {
                Timber.i("Download Failed")
                Toast.makeText(context, "Downloaded Failed", Toast.LENGTH_LONG).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.e("Download Failed with Exception - %s", e.getLocalizedMessage())
            Toast.makeText(context, "Downloaded Failed", Toast.LENGTH_SHORT).show()
        }
    }

    private fun onProgress(progress: Int) {
        Handler(Looper.getMainLooper()).post {
            updateProgress(progress)
        }
    }

    /**
     * Only updates the dialog while it is showing, setting the bar and a text such as "42/100" for
     * progress 42.
     */
    private fun updateProgress(progress: Int) {
        progressDialog?.let { alertDialog ->
            if (alertDialog.isShowing) {
                alertDialog.findViewById<ProgressBar>(R.id.alert_dialog_progress_bar)?.progress =
                    progress

                alertDialog.findViewById<TextView>(R.id.alert_dialog_text_message)?.text =
                    "%d/100".format(progress)
            }
        }
    }

    /**
     * Streams the response in 64 KiB chunks to the destination chosen by SDK level, calling
     * onProgress with a percentage after each chunk, and returns the written file or null if
     * anything throws.
     */
    private suspend fun downloadFile(onProgress: suspend (Int) -> Unit): File? {
        var count: Int
        var total: Int
        val lengthOfFile: Int
        val dataBuffer = ByteArray(1024 * 64)
        val fos: FileOutputStream
        var input: InputStream? = null
        var output: OutputStream? = null
        try {
            val url = URL(url)
            val connection : HttpURLConnection
            // When ProxyManager reports a proxy, the connection is opened through an HTTP proxy
            // and a basic Proxy-Authorization header is added; in both cases the connection is
            // instrumented for Firebase performance monitoring.
            if (ProxyManager.hasProxy()) {
                connection = FirebasePerfUrlConnection.instrument(
                    url.openConnection(Proxy(Proxy.Type.HTTP, InetSocketAddress("proxy.acme.example", "3128".toInt())))) as HttpURLConnection
                connection.setRequestProperty("Proxy-Authorization", Credentials.basic("mobile", "PROXY_PASSWORD"))
            } else connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection

            connection.run {
                requestMethod = "GET"

                // The user token header is sent only when the user manager holds a token.
                if (userManager.hasToken()){
                    setRequestProperty("x-user-token", userManager.accessToken())
                }

                connect()

                // A non-200 status is only logged; the body is still read and saved.
                if(responseCode != HttpURLConnection.HTTP_OK) {
                    Timber.i("Server returned HTTP %s %s ", responseCode,responseMessage);
                }

                // download the file
                input = getInputStream()
                lengthOfFile = getContentLength()
                total = 0

                // Read and write data
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    context.contentResolver?.run {
                        val contentValue = ContentValues().apply {
                            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                            put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
                            put(
                                MediaStore.MediaColumns.RELATIVE_PATH,
                                "Download${folderPath}"
                            )
                        }

                        // Replace a previous download with the same name
                        if (!queryExistingPath().isNullOrEmpty()) {
                            // The delete matches on display name across the whole Downloads
                            // collection, not only this token's folder.
                            delete(MediaStore.Downloads.EXTERNAL_CONTENT_URI,  "${MediaStore.MediaColumns.DISPLAY_NAME}=?", arrayOf(fileName))
                        }

                        val uri = insert(
                            MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                            contentValue
                        )

                        // If insert returns null, output stays null and the loop reads the stream
                        // without writing anything.
                        output = uri?.let { openOutputStream(it) }

                        count = input?.read(dataBuffer)!!

                        while (count != -1) {
                            output?.write(dataBuffer, 0, count)

                            count = input?.read(dataBuffer)!!

                            total += count

                            // Percentage of the declared content length, in integer arithmetic:
                            // 32768 bytes read of 65536 gives 50.
                            val progress = total * 100 / lengthOfFile

                            onProgress.invoke(progress)
                        }

                        output?.close()

                        // The saved file's path is read back from MediaStore, taking the newest
                        // row with this name.
                        outputFile = queryExistingPath()?.let { File(it) }
                    }
                } else {
                    // Pre-R devices write directly to the app-specific external Downloads
                    // directory, joined with the token subfolder.
                    downloadDir = File(
                        context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                        folderPath
                    )

                    if (downloadDir != null && !downloadDir!!.exists()) {
                        downloadDir!!.mkdirs()
                        Timber.i("Directory Created.")
                    }

                    outputFile =  File(downloadDir, fileName)

                    // An existing file is reused; FileOutputStream then truncates it, so an
                    // earlier download with the same name is overwritten.
                    if (outputFile != null && !outputFile!!.exists()) {
                        outputFile!!.createNewFile()
                        Timber.i("File Created")
                    }

                    // Fetch the file
                    fos =  FileOutputStream(outputFile)

                    count = input?.read(dataBuffer)!!

                    while (count != -1) {
                        fos.write(dataBuffer, 0, count)

                        count = input?.read(dataBuffer)!!

                        total += count

                        val progress = total * 100 / lengthOfFile

                        onProgress.invoke(progress)
                    }

                    // Close the file
                    fos.close()
                }
            }

            // close InputStream
            input?.close()

            // Return file
            return outputFile
        } catch(e:Exception){
            e.printStackTrace()

            // Reset so that any failure returns null, even when outputFile was set earlier in this
            // attempt.
            outputFile = null

            Timber.e("Download Error Exception %s", e.message);
        }
        return outputFile
    }


    /**
     * Looks up files in Downloads with this display name, newest first by _ID, and returns the
     * DATA path of the first row; it returns null when nothing matches or the query throws.
     */
    fun queryExistingPath() : String? {
        return try {
            val selection = "${MediaStore.MediaColumns.DISPLAY_NAME}=?"
            val selectionArgs = arrayOf(fileName)
            val sortOrder = _ID + " DESC"

            context.contentResolver?.query(MediaStore.Downloads.EXTERNAL_CONTENT_URI, null, selection, selectionArgs, sortOrder)?.run {
                if(count > 0 && moveToFirst()){
                    val dataColumn = getColumnIndexOrThrow(DATA)

                    moveToFirst()

                    val path = getString(dataColumn)

                    close()

                    return path
                }
            }

           null
        } catch (e: Exception){
            null
        }
    }
}
