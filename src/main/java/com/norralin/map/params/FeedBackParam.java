/*
 * Has setters only. The caller sets the phone number and feedback text, and under Gson the two
 * field names become the JSON keys.
 */
package com.norralin.map.params;

/** The JSON body of app/feedback/submit. */
public class FeedBackParam {
    private String phoneNumber;
    private String feedbackContent;

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setFeedbackContent(String feedbackContent) {
        this.feedbackContent = feedbackContent;
    }
}
