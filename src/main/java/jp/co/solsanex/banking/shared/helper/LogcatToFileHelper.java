/*
 * Copies this process's logcat output into a text file in the app's private files directory.
 * getInstance hands out one shared helper, whose constructor creates the log folder and records
 * the process id. start launches a LogcatReaderThread, which runs the logcat command, reads its
 * output line by line and appends each matching line, prefixed with the current time, to log.txt.
 * stop clears the running flags so that the thread leaves its loop, destroys the process and
 * closes both streams.
 */
package jp.co.solsanex.banking.shared.helper;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;

public class LogcatToFileHelper {
    /**
     * Set on the first getInstance call and reused after that, so later calls ignore the context
     * they pass.
     */
    public static LogcatToFileHelper instance;

    public int pid;
    public SimpleDateFormat dateFormat;
    public boolean running ;
    public LogcatReaderThread logcatReader = null;
    /**
     * Static, so each constructor call overwrites it; the reader thread gets the value current
     * when start creates it.
     */
    public static String logDirectory;


    public LogcatToFileHelper(Context context) {
        running = false ;
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Resolves to <filesDir>/log; mkdirs also creates any missing parent folders.
        logDirectory = context.getFilesDir().getAbsolutePath() + File.separator + "log";
        File dirFileLog = new File(logDirectory) ;
        if(!dirFileLog.exists()) {
            dirFileLog.mkdirs();
        }
        pid = android.os.Process.myPid() ;
    }

    public static LogcatToFileHelper getInstance(Context context) {
        if (null == instance) {
            instance = new LogcatToFileHelper(context);
        }
        return instance;
    }

    public void start(){
        if(running) {
            return;
        }
        // stop sets this field to null, so a start after a stop builds a new thread, because a
        // Thread object can be started only once.
        if(logcatReader == null) {
            logcatReader = new LogcatReaderThread(String.valueOf(pid), logDirectory);
        }
        running = true;
        logcatReader.start();
    }

    public void stop() {
        if(null == logcatReader) {
            return;
        }
        running = false ;
        // The thread checks this flag only after readLine returns, so it keeps running until
        // logcat emits another line or ends.
        logcatReader.running = false;
        logcatReader = null;
    }

    public class LogcatReaderThread extends Thread {
        public FileOutputStream outputStream = null;
        public BufferedReader logReader = null;
        public String command = null;
        public boolean running ;
        public Process process;
        public String pid;

        public LogcatReaderThread(String pid, String filePath) {
            running = true ;
            this.pid = pid ;
            try {
                // Opened in append mode so lines from earlier runs are kept; if opening fails the
                // stream stays null and run reads lines but writes none.
                outputStream = new FileOutputStream(new File(filePath, "log.txt"), true);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            // only output the log information of our application
            command = "logcat *:e *:d | grep \"(" + this.pid + ")\"";
        }

        @Override
        public void run() {
            try {
                process = Runtime.getRuntime().exec(command);
                logReader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
                String line = null;
                while ( running && (line = logReader.readLine()) != null) {
                    if (!running) {
                        break;
                    }
                    if (line.length() == 0) {
                        continue;
                    }
                    // Keeps a line only if the process id digits appear anywhere in it, then
                    // writes it as the yyyy-MM-dd HH:mm:ss time, a space, the line and a newline.
                    if (null != outputStream && line.contains(pid)) {
                        outputStream.write((dateFormat.format(new Date()) + " " + line + "\n").getBytes());
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            finally {
                // Destroying the logcat process first ends its output before the file and reader
                // are closed.
                if(null != process) {
                    process.destroy();
                    process = null;
                }
                // close the file stream
                if (null != outputStream) {
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    outputStream = null;
                }
                if (null != logReader) {
                    try {
                        logReader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    logReader = null;
                }
            }
        }
    }
}
