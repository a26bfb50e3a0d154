/*
 * Fetches fixed content pages and a JSON settings file from the content server and turns them into
 * local files, notice lists or stored values, reporting back through callbacks. Each public fetch
 * builds an ApiManager and requests one fixed path. Its success handler reads the whole response
 * body into a UTF-8 string and parses it with Jsoup or org.json. The terms and important-notice
 * paths compare the page's meta date with a value in shared preferences through isUpdateNeeded,
 * and write files through saveToLibraryFile. The urgent-notice path instead compares against a
 * date and a display flag held on the application object. Failures while parsing or saving are
 * logged and end in a success callback with a default result, not in an error callback.
 */
package jp.co.solsanex.banking.data.contents;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;

import jp.co.solsanex.banking.data.entity.database.AlertContents;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.ApiManager;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;
import jp.co.solsanex.banking.shared.helper.DateHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;
import jp.co.solsanex.banking.shared.helper.SharedPreferencesHelper;
import jp.co.solsanex.banking.shared.worker.LaunchWorker;

import okhttp3.ResponseBody;

import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import unnamed.DataErrorHandler;

/**
 * Holds no fields, and every method creates its own ApiManager from the given context, so one
 * instance can serve many calls; calls share only the preference and application values they read
 * and write.
 */
@SuppressWarnings({"unchecked", "rawtypes", "TryWithIdenticalCatches", "Convert2Lambda", "Anonymous2MethodRef"})
public class ContentServer {

    /**
     * 利用規約を取得します
     */
    public void getContentTermsOfService(final Context context,
            final DataCallBack<Boolean> dataCallBack,
            final ErrorCallBack errorCallBack) {


        // The caller's success callback gets true whenever the body was read and
        // updateTermsFromHtml returned, even if that method reported a failure, which is only
        // logged; false is passed only when reading or parsing throws, and server errors go
        // straight to the caller's error callback.
        ApiManager apiManager = new ApiManager(context);
        apiManager.callGetContent("sp_dgp/page/terms/directapp_kiyaku.html", new DataCallBack() {
            @Override
            public void success(Object data) {
                try {
                    InputStream inputStream = ((ResponseBody) data).byteStream();
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    byte[] buffer = new byte[1024];
                    int len;
                    // read returns -1 at end of stream; until then each pass copies up to 1024
                    // bytes, so a 2500-byte body is copied as 1024, 1024 and 452.
                    while ((len = inputStream.read(buffer)) > -1) {
                        bos.write(buffer, 0, len);
                    }
                    bos.flush();
                    inputStream.close();
                    byte[] byteData = bos.toByteArray();
                    // The bytes are decoded as UTF-8 whatever charset the response declares, and
                    // the raw HTML string, not a reparsed copy, is what updateTermsFromHtml saves
                    // as terms.html.
                    boolean isSuccess = updateTermsFromHtml(context, new String(byteData, StandardCharsets.UTF_8));
                    if (isSuccess) {
                        LogHelper.d("-----terms-----", "success when get terms from net or local ");
                    } else {
                        LogHelper.d("-----terms-----", "error when get terms from net or local ");
                    }
                    dataCallBack.success(true);
                } catch (Exception e) {
                    e.printStackTrace();
                    dataCallBack.success(false);
                }

            }
        }, new ErrorCallBack() {
            @Override
            public void error(CustomError errorData) {
                LogHelper.d("-----terms-----", "error");
                errorCallBack.error(errorData);
            }
        });

    }

    /**
     * 重要なお知らせを取得します
     */
    public void getContentImportantNotice(final Context context,
            final DataCallBack<ArrayList<AlertContents>> dataCallBack,
            final ErrorCallBack errorCallBack) {

        // The list is created outside the handler so every exit hands back this one instance:
        // empty when saving fails, when no date element exists or when the date is unchanged, and
        // holding whatever items were added before any exception.
        final ArrayList<AlertContents> alertList = new ArrayList<>();

        ApiManager apiManager = new ApiManager(context);

        apiManager.callGetContent("sp_dgp/page/oshirase/directapp_oshirase.html",
                new DataCallBack() {
                    @Override
                    public void success(Object data) {
                        try {
                            InputStream inputStream = ((ResponseBody) data).byteStream();
                            ByteArrayOutputStream bos = new ByteArrayOutputStream();
                            byte[] buffer = new byte[1024];
                            int len;
                            while ((len = inputStream.read(buffer)) > -1) {
                                bos.write(buffer, 0, len);
                            }
                            bos.flush();
                            inputStream.close();

                            byte[] byteData = bos.toByteArray();

                            Document doc = Jsoup.parse(new String(byteData, StandardCharsets.UTF_8));

                            // The whole parsed page is written to urgentNotice.html before its
                            // date is checked, so the file is refreshed on every successful fetch
                            // even when no items are returned.
                            boolean isSuccess = saveToLibraryFile(context, doc.outerHtml(),
                                    "urgentNotice.html");

                            // On a failed save the callback is made here and the handler returns,
                            // so the final success call below is skipped and the caller is called
                            // back exactly once.
                            if (!isSuccess) {
                                LogHelper.d("-------terms-------", "error when save urgentNotice.html");

                                dataCallBack.success(alertList);
                                return;
                            }

                            // The update date is the content attribute of the first element whose
                            // name attribute is date, such as a meta tag; a page without one
                            // returns no items.
                            Element updateDateEle = doc.getElementsByAttributeValue("name", "date")
                                    .first();

                            if (null != updateDateEle) {
                                String netUpdateDate = updateDateEle.attr("content");
                                boolean needUpdate = isUpdateNeeded(context, netUpdateDate,
                                        "urgentNoticeUpdateDate");

                                // The new date is stored before the items are read, so a later
                                // call that sees the same date returns an empty list; items are
                                // handed out once per page date, even if an exception cut this
                                // loop short.
                                if (needUpdate) {
                                    SharedPreferencesHelper.saveData(context,
                                            "urgentNoticeUpdateDate",
                                            netUpdateDate);

                                    // Each element with class id marks one notice, and its fields
                                    // come from elements with the matching class names under the
                                    // same parent; text() joins all matches, so two title elements
                                    // under one parent give both titles separated by a space.
                                    Elements alertBodyList = doc.getElementsByClass("id");
                                    for (Element element : alertBodyList) {
                                        AlertContents contents = new AlertContents();
                                        contents.setAlertId(
                                                element.parent().getElementsByClass("id").text());
                                        contents.setDate(DateHelper.getDate(element.parent()
                                                        .getElementsByClass("timestamp")
                                                        .text(),
                                                "yyyyMMddHHmmssSSSSS"));
                                        contents.setMainHeadingText(
                                                element.parent().getElementsByClass("title").text());
                                        contents.setMainText(element.parent()
                                                .getElementsByClass("main_text")
                                                .text());
                                        contents.setSubHeadingText(element.parent()
                                                .getElementsByClass("sub_heading_text")
                                                .text());
                                        // The page writes line breaks as the two characters
                                        // backslash and n, and they become real newlines here, so
                                        // a sub text typed as a\nb shows as two lines.
                                        contents.setSubText(
                                                element.parent().getElementsByClass("sub_text")
                                                        .text()
                                                        .replace("\\n", "\n"));
                                        contents.setButtonText(element.parent()
                                                .getElementsByClass("button_text")
                                                .text());
                                        contents.setCategory(element.parent()
                                                .getElementsByClass("category")
                                                .text());
                                        contents.setLinkUrl(
                                                element.parent().getElementsByClass("link").text());
                                        alertList.add(contents);
                                    }
                                }
                                LogHelper.d("-------terms-------", "success");
                            } else {
                                LogHelper.d("-------terms-------", "error when get " +
                                        "urgentNoticeUpdateDate");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Reached on every path except the early save-failure return, including
                        // after a caught exception, so the caller is always called back with
                        // success and never with an error from this handler.
                        dataCallBack.success(alertList);
                    }
                }, errorCallBack);

    }

    // 緊急お知らせを取得
    public void getUrgentNotice(final Context context,
            final DataCallBack<ArrayList<AlertContents>> dataCallBack,
            final ErrorCallBack errorCallBack) {

        // As in getContentImportantNotice, this single list is returned on every path, empty
        // unless the date check below lets items through.
        final ArrayList<AlertContents> alertList = new ArrayList<>();

        ApiManager apiManager = new ApiManager(context);

        apiManager.callGetContent("sp_dgp/page/urgentNotices/urgent_notices.html",
                new DataCallBack() {
                    @Override
                    public void success(Object data) {
                        try {
                            InputStream inputStream = ((ResponseBody) data).byteStream();
                            ByteArrayOutputStream bos = new ByteArrayOutputStream();
                            byte[] buffer = new byte[1024];
                            int len = 0;
                            while ((len = inputStream.read(buffer)) > -1) {
                                bos.write(buffer, 0, len);
                            }
                            bos.flush();
                            inputStream.close();

                            byte[] byteData = bos.toByteArray();

                            // No file is written for this page, and the last accepted date is kept
                            // on the application object rather than in shared preferences.
                            Document doc = Jsoup.parse(new String(byteData, StandardCharsets.UTF_8));

                            Element updateDateEle = doc.getElementsByAttributeValue("name", "date")
                                    .first();

                            if (null != updateDateEle) {
                                String newDateString = updateDateEle.attr("content");
                                // Three zeros are appended before parsing, and this padded string
                                // is what setUrgentNoticeDateTime stores below, so the stored and
                                // fresh values are parsed with the same pattern.
                                newDateString = newDateString + "000";
                                // The application object must be a LaunchWorker; otherwise the
                                // cast throws, the exception is caught, and the caller gets an
                                // empty list.
                                LaunchWorker launchWorker = (LaunchWorker) context.getApplicationContext();
                                Date newDate = DateHelper.getDate(newDateString, "yyyyMMddHHmmssSSSSS");
                                Date oldDate = DateHelper.getDate(launchWorker.getUrgentNoticeDateTime(), "yyyyMMddHHmmssSSSSS");

                                int datecomp = DateHelper.dateCompare(newDate, oldDate, DateHelper.CompareAccuracy.second);
                                int urgentNoticeDisplayFlg = launchWorker.getUrgentNoticeDisplayFlg();
                                LogHelper.d("-------terms-------", "newDate == " + newDate.toString() +
                                        " oldDate == " + oldDate.toString() + " urgentNoticeDisplayFlg == " +
                                        urgentNoticeDisplayFlg);

                                // Items are returned when dateCompare gives 1, or when it gives 0
                                // while the display flag is still 1; any other result, or 0 with
                                // another flag, returns an empty list. Setting the flag to 1 here
                                // means the same date keeps yielding items until other code
                                // changes the flag.
                                if ((datecomp == 0 &&
                                        urgentNoticeDisplayFlg == 1) ||
                                        datecomp == 1) {
                                    launchWorker.setUrgentNoticeDateTime(newDateString);
                                    launchWorker.setUrgentNoticeDisplayFlg(1);

                                    // Items are read exactly as in getContentImportantNotice: one
                                    // per class id element, fields taken from siblings under its
                                    // parent.
                                    Elements alertBodyList = doc.getElementsByClass("id");
                                    for (Element element : alertBodyList) {
                                        AlertContents contents = new AlertContents();
                                        contents.setAlertId(
                                                element.parent().getElementsByClass("id").text());
                                        contents.setDate(DateHelper.getDate(element.parent()
                                                        .getElementsByClass("timestamp")
                                                        .text(),
                                                "yyyyMMddHHmmssSSSSS"));
                                        contents.setMainHeadingText(
                                                element.parent().getElementsByClass("title").text());
                                        contents.setMainText(element.parent()
                                                .getElementsByClass("main_text")
                                                .text());
                                        contents.setSubHeadingText(element.parent()
                                                .getElementsByClass("sub_heading_text")
                                                .text());
                                        contents.setSubText(
                                                element.parent().getElementsByClass("sub_text")
                                                        .text()
                                                        .replace("\\n", "\n"));
                                        contents.setButtonText(element.parent()
                                                .getElementsByClass("button_text")
                                                .text());
                                        contents.setCategory(element.parent()
                                                .getElementsByClass("category")
                                                .text());
                                        contents.setLinkUrl(
                                                element.parent().getElementsByClass("link").text());
                                        alertList.add(contents);
                                    }
                                }
                                LogHelper.d("-------terms-------", "success");
                            } else {
                                LogHelper.d("-------terms-------", "error when get " +
                                        "urgentNoticeUpdateDate");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Reached on every path, including after a caught exception, so the caller
                        // always gets a success call with the list, possibly empty.
                        dataCallBack.success(alertList);
                    }
                }, errorCallBack);

    }

    /**
     * ストアレビューポップフラグを取得します
     *
     * @param context      コンテキスト
     * @param dataCallBack 変換後の処理
     */
    public void getStoreReviewPopFlag(final Context context,
            final DataCallBack<Boolean> dataCallBack) {

        ApiManager apiManager = new ApiManager(context);

        apiManager.callGetContent("sp_dgp/page/storeReview.json",
                new DataCallBack() {
                    @Override
                    public void success(Object data) {
                        // Defaults are false, 0.0 and -1, and each key is read only when present;
                        // if one read throws, values read before it are kept and the rest stay at
                        // their defaults.
                        boolean result = false;
                        double storeReviewPopRate = 0.0;
                        int transactionPreMonths = -1;
                        try {
                            // string() reads and closes the whole body; a body that is not a JSON
                            // object throws here and leaves all three defaults in place.
                            JSONObject json = new JSONObject(((ResponseBody) data).string());
                            if (json.has("storeReviewPopFlag")) {
                                result = json.getBoolean("storeReviewPopFlag");
                            }

                            if (json.has("storeReviewPopRate")) {
                                storeReviewPopRate = json.getDouble("storeReviewPopRate");
                            }

                            if (json.has("transactionPreMonths")) {
                                transactionPreMonths = json.getInt("transactionPreMonths");
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // 前回値
                        double beforeValue = GlobalVariable.storeReviewPopRate;
                        LogHelper.d("-----storeReview-----", "-----setStoreReviewPopRate-----From:"
                                + beforeValue + "-----To:" +
                                storeReviewPopRate);
                        // The global rate is replaced on every successful response, so a body
                        // without storeReviewPopRate, or one that fails to parse, resets it to
                        // 0.0.
                        GlobalVariable.storeReviewPopRate = storeReviewPopRate;
                        // The -1 default keeps a stored value when the key is missing or
                        // unreadable, while a received 0 is still saved.
                        if (transactionPreMonths >= 0) {
                            SharedPreferencesHelper.saveData(context, "transactionPreMonths",
                                    transactionPreMonths);
                        }
                        dataCallBack.success(result);
                    }
                }, new DataErrorHandler(dataCallBack));

    }

    // Returns false only for an empty server date or one equal to the stored value; the check is
    // string equality, not ordering, so a server date older than the stored one still counts as an
    // update, and a null server date gives true.
    public final boolean isUpdateNeeded(Context context, String netUpdateDate, String key) {

        if ("".equals(netUpdateDate)) {
            return false;
        }

        boolean needUpdate = false;

        String localUpdateDate = SharedPreferencesHelper.getStringData(context, key);

        // A key never saved yields null and so forces an update; with stored A and server B the
        // result is true, with A and A it is false.
        if (null == localUpdateDate || !localUpdateDate.equals(netUpdateDate)) {
            needUpdate = true;
        }

        return needUpdate;
    }

    // Writes data to Library/<fileNo> under the app's internal files directory, replacing any
    // existing file, and returns true only when writing finished without an exception and the file
    // exists afterwards.
    public final boolean saveToLibraryFile(Context context, String data, String fileNo) {

        boolean isSuccess = false;
        String path = context.getFilesDir()
                .getAbsolutePath() + "/" + "Library" + "/";

        File file = new File(path);
        if (!file.exists()) {
            // mkdir creates only this last folder under the files directory and its result is
            // unchecked; if the folder is missing, the FileOutputStream constructor below throws
            // and the method returns false.
            file.mkdir();
        }
        path = context.getFilesDir()
                .getAbsolutePath() + "/Library/" + fileNo;
        file = new File(path);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            byte[] buf = new byte[1024];

            // String.getBytes() encodes with the platform default charset, which on Android is
            // UTF-8.
            InputStream fis = new ByteArrayInputStream(data.getBytes());

            int len = 0;

            while ((len = fis.read(buf)) != -1) {
                fos.write(buf, 0, len);
            }
            fos.flush();
            fos.close();
            if (file.exists()) {
                isSuccess = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    // Closing again here releases the stream when a write threw before the close
                    // above; closing an already closed FileOutputStream has no effect.
                    fos.close();
                } catch (Exception ignored) {
                }
            }
        }
        return isSuccess;
    }

    // Returns false when the page has no date element or any of the four files fails to save; an
    // unchanged date returns true without writing anything.
    public final boolean updateTermsFromHtml(Context context, String bodyNode) {

        boolean isSuccess;

        Document doc = Jsoup.parse(bodyNode);

        Element updateDateEle = doc.getElementsByAttributeValue("name", "date")
                .first();
        if (null != updateDateEle) {
            String netUpdateDate = updateDateEle.attr("content");
            boolean needUpdate = isUpdateNeeded(context, netUpdateDate, "termsUpdateDate");
            if (needUpdate) {
                // The full page is saved first as terms.html, and each later step stops with false
                // at the first failed save.
                isSuccess = saveToLibraryFile(context, bodyNode, "terms.html");
                if (!isSuccess) {
                    LogHelper.d("-------terms-------", "error when save terms.html");
                    return isSuccess;
                }
                // The three sections are fetched before the body is rewritten, because each html()
                // call replaces the body's children and later id lookups would no longer find
                // sections 2 and 3; the held references still carry their markup.
                Element liTerm1 = doc.getElementById("1");
                Element liTerm2 = doc.getElementById("2");
                Element liTerm3 = doc.getElementById("3");
                // doc.outerHtml() keeps the original head, so each section file is the page's head
                // with a body holding just that one section.
                doc.body()
                        .html(liTerm1.outerHtml());

                isSuccess = saveToLibraryFile(context, doc.outerHtml(), "term_of_use.html");

                if (!isSuccess) {
                    LogHelper.d("-------terms-------", "error when save term_of_use.html");
                    return isSuccess;
                }

                doc.body()
                        .html(liTerm2.outerHtml());

                isSuccess = saveToLibraryFile(context, doc.outerHtml(), "goriyou.html");


                if (!isSuccess) {
                    LogHelper.d("-------terms-------", "error when save goriyou.html");
                    return isSuccess;
                }

                doc.body()
                        .html(liTerm3.outerHtml());

                isSuccess = saveToLibraryFile(context, doc.outerHtml(), "privacy.html");
                if (!isSuccess) {
                    LogHelper.d("-------terms-------", "error when save privacy.html");
                    return isSuccess;
                }
                // The date is stored only after all four files are written, so a failed save
                // leaves the old value and the next call repeats the whole split.
                SharedPreferencesHelper.saveData(context, "termsUpdateDate", netUpdateDate);
                LogHelper.d("-------terms-------",
                        "save updatedFromNet termsUpdateDate-" + netUpdateDate);
            } else {
                LogHelper.d("-------terms-------", "local don not needUpdate");
            }
        } else {
            LogHelper.d("-----terms-----", "error when get termsUpdateDate");
            return false;
        }
        return true;
    }
}
