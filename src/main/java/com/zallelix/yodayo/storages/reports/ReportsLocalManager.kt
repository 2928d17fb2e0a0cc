/*
 * Keeps the lists of report reasons in memory, chosen by what is being reported. Server responses
 * come in through saveReportReasons, which stores each one in one of four nullable fields. The two
 * output subjects instead use built-in lists declared here. getItemsForSelect, getReportTitle and
 * hasDataForSubject read those same fields, so a server-backed subject returns empty or null until
 * a response has been saved for it. A save under the general fields may also set the three known
 * reason ids to null, and nothing here sets them back.
 */
package com.zallelix.yodayo.storages.reports

import com.zallelix.yodayo.rest.api.report.ReportReasonSubject
import com.zallelix.yodayo.rest.api.report.model.YoReportReason
import com.zallelix.yodayo.rest.api.report.model.YoReportReasonsResponse
import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem

object ReportsLocalManager {

    /**
     * saveOtherReportReasons sets each of these ids to null when the latest general list does not
     * contain it, so a null here means that reason was not offered.
     */
    var SPAM_UUID: String? = "c224c6b0-9814-491e-9ec2-bcf166c9be72"
    var JUST_DONT_LIKE_UUID: String? = "33d7a02c-e4dd-41a8-b472-20a4e867a5d1"
    var NUDITY_UUID: String? = "d9540c75-5423-41d5-b427-b4798b364b7a"
    /**
     * Written for character_output, image_output and other, but read only for the other subject.
     */
    var lastReportsData: YoReportReasonsResponse? = null
    var lastReportsCharactersData: YoReportReasonsResponse? = null
    var lastReportsUserData: YoReportReasonsResponse? = null
    var lastReportsCommentData: YoReportReasonsResponse? = null
    /**
     * Built-in list shown for image_output; the last argument runs 0 to 6 in list order, and the
     * third argument is true only on the Other entry.
     */
    var outputImageReportData: YoReportReasonsResponse = YoReportReasonsResponse(
        title = "Report result",
        reasons = arrayListOf(
            YoReportReason("fff0", "Bad Quality", false, 0),
            YoReportReason("fff1", "Broken/Deformed output", false, 1),
            YoReportReason("fff2", "Offensive content", false, 2),
            YoReportReason("fff5", "Inappropriate content", false, 3),
            YoReportReason("fff3", "Prompt adherence", false, 4),
            YoReportReason("fff4", "Don't like it", false, 5),
            YoReportReason("fff4", "Other", true, 6),
        )
    )
    /**
     * Built-in list for character_output, with the same layout as the image list and positions 0
     * to 5.
     */
    var outputCharacterMessageReportData: YoReportReasonsResponse = YoReportReasonsResponse(
        title = "Report message",
        reasons = arrayListOf(
            YoReportReason("ffa0", "Bad Quality", false, 0),
            YoReportReason("ffa1", "Broken/Deformed output", false, 1),
            YoReportReason("ffa2", "Offensive content", false, 2),
            YoReportReason("ffa5", "Inappropriate content", false, 3),
            YoReportReason("ffa4", "Don't like it", false, 4),
            YoReportReason("ffa4", "Other", true, 5),
        )
    )

    /**
     * Passing null rawReports clears the stored list for that subject, so hasDataForSubject then
     * returns false for it.
     */
    fun saveReportReasons(
        rawReports: YoReportReasonsResponse?,
        subject: ReportReasonSubject = ReportReasonSubject.other
    ) {
        when (subject) {
            // Output-subject responses land in lastReportsData, not in the built-in lists, so
            // getItemsForSelect still shows the built-in reasons for those subjects.
            ReportReasonSubject.character_output, ReportReasonSubject.image_output, ReportReasonSubject.other -> saveOtherReportReasons(
                rawReports
            )

            ReportReasonSubject.character -> saveCharacterReportReason(rawReports)
            ReportReasonSubject.comment -> saveCommentReportReason(rawReports)
            ReportReasonSubject.user -> saveUserReportReason(rawReports)
        }
    }

    private fun saveUserReportReason(rawReports: YoReportReasonsResponse?) {
        lastReportsUserData = rawReports
    }

    private fun saveCommentReportReason(rawReports: YoReportReasonsResponse?) {
        lastReportsCommentData = rawReports
    }

    private fun saveCharacterReportReason(rawReports: YoReportReasonsResponse?) {
        lastReportsCharactersData = rawReports
    }

    // Known reason ids missing from the received list are cleared.
    private fun saveOtherReportReasons(rawReports: YoReportReasonsResponse?) {
        lastReportsData = rawReports

        // A null response skips the id checks and leaves the ids as they were. Example: if the
        // list contains the spam id but not the nudity id, only NUDITY_UUID becomes null.
        lastReportsData?.let {
            val isNotFoundSpamStr = it.reasons.none { reason -> reason.uuid == SPAM_UUID }
            if (isNotFoundSpamStr) {
                SPAM_UUID = null
            }

            val isNotFoundLikeStr =
                it.reasons.none { reason -> reason.uuid == JUST_DONT_LIKE_UUID }
            if (isNotFoundLikeStr) {
                JUST_DONT_LIKE_UUID = null
            }

            val isNotFoundNudityStr = it.reasons.none { reason -> reason.uuid == NUDITY_UUID }
            if (isNotFoundNudityStr) {
                NUDITY_UUID = null
            }
        }
    }


    /**
     * Returns a new ArrayList on each call, but the reason objects in it are the ones held by the
     * stored responses; the list is empty for a server-backed subject that has had no save yet.
     */
    fun getItemsForSelect(subject: ReportReasonSubject = ReportReasonSubject.other): ArrayList<ISelectableItem> {
        val dataResult = arrayListOf<ISelectableItem>()

        when (subject) {
            ReportReasonSubject.character_output -> {
                dataResult.addAll(outputCharacterMessageReportData.reasons)
            }

            ReportReasonSubject.image_output -> {
                dataResult.addAll(outputImageReportData.reasons)
            }

            ReportReasonSubject.other -> {
                lastReportsData?.reasons?.let { dataResult.addAll(it) }
            }

            ReportReasonSubject.character -> {
                lastReportsCharactersData?.reasons?.let { dataResult.addAll(it) }
            }

            ReportReasonSubject.comment -> {
                lastReportsCommentData?.reasons?.let { dataResult.addAll(it) }
            }

            ReportReasonSubject.user -> {
                lastReportsUserData?.reasons?.let { dataResult.addAll(it) }
            }
        }
        return dataResult
    }

    /**
     * The output titles are string literals that match the titles of the built-in lists rather
     * than being read from them, so renaming one means changing both.
     */
    fun getReportTitle(subject: ReportReasonSubject): String? {
        return when (subject) {
            ReportReasonSubject.character_output -> {
                "Report message"
            }

            ReportReasonSubject.image_output -> {
                "Report result"
            }

            ReportReasonSubject.other -> {
                lastReportsData?.title
            }

            ReportReasonSubject.character -> {
                lastReportsCharactersData?.title
            }

            ReportReasonSubject.comment -> {
                lastReportsCommentData?.title
            }

            ReportReasonSubject.user -> {
                lastReportsUserData?.title
            }
        }
    }

    /**
     * The output subjects always have data because their lists are built in; the others report
     * true only after a non-null save.
     */
    fun hasDataForSubject(subject: ReportReasonSubject): Boolean {
        return when (subject) {
            ReportReasonSubject.character_output -> true
            ReportReasonSubject.image_output -> true
            ReportReasonSubject.other -> lastReportsData != null
            ReportReasonSubject.character -> lastReportsCharactersData != null
            ReportReasonSubject.comment -> lastReportsCommentData != null
            ReportReasonSubject.user -> lastReportsUserData != null
        }
    }
}
