/*
 * Sends each participant operation as one blocking JSON POST over OkHttp and turns any error
 * answer into an exception built from the body's message field.
 */
package com.amazonaws.services.connectparticipant;

import com.amazonaws.regions.Region;
import com.amazonaws.services.connectparticipant.model.CompleteAttachmentUploadRequest;
import com.amazonaws.services.connectparticipant.model.CompleteAttachmentUploadResult;
import com.amazonaws.services.connectparticipant.model.CreateParticipantConnectionRequest;
import com.amazonaws.services.connectparticipant.model.CreateParticipantConnectionResult;
import com.amazonaws.services.connectparticipant.model.DisconnectParticipantRequest;
import com.amazonaws.services.connectparticipant.model.DisconnectParticipantResult;
import com.amazonaws.services.connectparticipant.model.GetAttachmentRequest;
import com.amazonaws.services.connectparticipant.model.GetAttachmentResult;
import com.amazonaws.services.connectparticipant.model.GetTranscriptRequest;
import com.amazonaws.services.connectparticipant.model.GetTranscriptResult;
import com.amazonaws.services.connectparticipant.model.SendEventRequest;
import com.amazonaws.services.connectparticipant.model.SendEventResult;
import com.amazonaws.services.connectparticipant.model.SendMessageRequest;
import com.amazonaws.services.connectparticipant.model.SendMessageResult;
import com.amazonaws.services.connectparticipant.model.StartAttachmentUploadRequest;
import com.amazonaws.services.connectparticipant.model.StartAttachmentUploadResult;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Stand-in (see stubs/aws-connect/README.md) for the Amazon Connect Participant Service client.
 * Each call is the service's REST operation: a JSON POST to {endpoint}participant/..., with the
 * participant or connection token in the X-Amz-Bearer header and PascalCase JSON names. Calls
 * block; an error answer or a failed request throws a RuntimeException carrying the service's
 * message (for example "Access denied").
 */
public class AmazonConnectParticipantClient {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final Gson GSON = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE)
            .create();

    private final OkHttpClient http = new OkHttpClient();
    private String endpoint = "https://participant.connect.us-east-1.amazonaws.com/";
    private Region region;

    /** The service's base URL; operations are resolved against it ("participant/connection"). */
    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint.endsWith("/") ? endpoint : endpoint + "/";
    }

    /** Kept for the record only: the endpoint given to {@link #setEndpoint} stays in use. */
    public void setRegion(Region region) {
        // The region is only stored, unlike the AWS SDK, where setting a region also moves the
        // client to that region's endpoint; here only the endpoint field decides where calls go.
        this.region = region;
    }

    public CreateParticipantConnectionResult createParticipantConnection(CreateParticipantConnectionRequest request) {
        return call("participant/connection", request.getParticipantToken(), request, CreateParticipantConnectionResult.class);
    }

    public SendMessageResult sendMessage(SendMessageRequest request) {
        return call("participant/message", request.getConnectionToken(), request, SendMessageResult.class);
    }

    public SendEventResult sendEvent(SendEventRequest request) {
        return call("participant/event", request.getConnectionToken(), request, SendEventResult.class);
    }

    public GetTranscriptResult getTranscript(GetTranscriptRequest request) {
        return call("participant/transcript", request.getConnectionToken(), request, GetTranscriptResult.class);
    }

    public StartAttachmentUploadResult startAttachmentUpload(StartAttachmentUploadRequest request) {
        return call("participant/start-attachment-upload", request.getConnectionToken(), request, StartAttachmentUploadResult.class);
    }

    public CompleteAttachmentUploadResult completeAttachmentUpload(CompleteAttachmentUploadRequest request) {
        return call("participant/complete-attachment-upload", request.getConnectionToken(), request, CompleteAttachmentUploadResult.class);
    }

    public GetAttachmentResult getAttachment(GetAttachmentRequest request) {
        return call("participant/attachment", request.getConnectionToken(), request, GetAttachmentResult.class);
    }

    public DisconnectParticipantResult disconnectParticipant(DisconnectParticipantRequest request) {
        return call("participant/disconnect", request.getConnectionToken(), request, DisconnectParticipantResult.class);
    }

    private <T> T call(String operation, String bearer, Object body, Class<T> resultType) {
        Request.Builder builder = new Request.Builder()
                .url(endpoint + operation)
                .post(RequestBody.create(GSON.toJson(body), JSON));
        if (bearer != null) {
            builder.header("X-Amz-Bearer", bearer);
        }
        try (Response response = http.newCall(builder.build()).execute()) {
            ResponseBody responseBody = response.body();
            String text = responseBody != null ? responseBody.string() : "";
            if (!response.isSuccessful()) {
                // Errors are plain RuntimeExceptions, unlike the AWS SDK, which throws
                // AmazonServiceException for error answers and AmazonClientException for failed
                // requests, so code catching those types will not see these.
                throw new RuntimeException(errorMessage(text, response));
            }
            return GSON.fromJson(text.isEmpty() ? "{}" : text, resultType);
        } catch (IOException e) {
            throw new RuntimeException("Unable to execute HTTP request: " + e.getMessage(), e);
        }
    }

    /** As the AWS SDK words service errors: "{message} (Service: ...; Status Code: ...; Error Code: ...)". */
    private static String errorMessage(String text, Response response) {
        String message = response.message();
        try {
            JsonObject json = GSON.fromJson(text, JsonObject.class);
            if (json != null && json.has("message")) {
                message = json.get("message").getAsString();
            } else if (json != null && json.has("Message")) {
                message = json.get("Message").getAsString();
            }
        } catch (RuntimeException ignored) {
            // not JSON: the HTTP status text stands
        }
        String errorType = response.header("x-amzn-ErrorType", "Unknown");
        return message + " (Service: AmazonConnectParticipant; Status Code: " + response.code()
                + "; Error Code: " + errorType + ")";
    }
}
