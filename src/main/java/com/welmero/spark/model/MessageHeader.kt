package com.welmero.spark.model

import java.io.Serializable

/**
 * Header of a message.
 */
data class MessageHeader(

    // Information sent inside this message
    var messageCode: Int,

    // Timestamp of the message.
    var timestamp: Int,

    // Sequence counter for the packet.
    var counter: Int

) : Serializable
