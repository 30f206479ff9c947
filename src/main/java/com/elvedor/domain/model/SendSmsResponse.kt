/*
 * Holds the fields of a response to sending an SMS; every field, including the nested
 * SubresourceUris and Tags objects, is a nullable var, so callers must null-check each value.
 */
package com.elvedor.domain.model

/**
 * price and price_unit are typed Any?, so their runtime type must be checked before use.
 */
data class SendSmsResponse(
    var account_sid: String?,
    var api_version: String?,
    var body: String?,
    var date_created: String?,
    var date_sent: String?,
    var date_updated: String?,
    var direction: String?,
    var error_code: Int?,
    var error_message: String?,
    var from: String?,
    var messaging_service_sid: String?,
    var num_media: String?,
    var num_segments: String?,
    var price: Any?,
    var price_unit: Any?,
    var sid: String?,
    var status: String?,
    var subresource_uris: SubresourceUris?,
    var tags: Tags?,
    var to: String?,
    var uri: String?
) {
    /**
     * Nested holder for the media subresource URI.
     */
    data class SubresourceUris(
        var media: String?
    )
    /**
     * Nested holder for the campaign name and message type tags.
     */
    data class Tags(
        var campaign_name: String?,
        var message_type: String?
    )
}
