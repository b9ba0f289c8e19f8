package com.renvora.hdtubevideodownloader.youtubedatareading.network;

import com.renvora.hdtubevideodownloader.youtubedatareading.utils.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * Purpose
 * This class creates URL connection with server and handle HTTP Requests and response.
 */
public class APICall {
    public static int RECORD_COUNT = 0;

    public APICall() {
    }

    /**
     * Makes get request to the given URL & returns the response as a string
     * @param model an AbstractModel object which contain request url
     * @return a string as response
     */
    public String jsonFromUrlGetRequest(AbstractModel model) {
        String jsonString = "";
        HttpGet httpGet = new HttpGet(model.getRequestUrl());
        if (model.getHeaderKey() != null) {
            httpGet.setHeader(model.getHeaderKey(), model.getHeaderValue());
        }
        DefaultHttpClient httpClient = null;
        try {
            httpClient = new DefaultHttpClient();
            HttpResponse response = httpClient.execute(httpGet);
            setRecordCountFromHeader(response);
            HttpEntity httpEntity = response.getEntity();
            jsonString = EntityUtils.toString(httpEntity);
        } catch (ClientProtocolException e) {
            e.printStackTrace();
            Logger.debug("ClientProtocolException " + e.toString());
        } catch (IOException e) {
            e.printStackTrace();
            Logger.debug("IOException  " + e.toString());
        }
        return jsonString;
    }

    /**
     * Makes put request to the given URL & returns the response as a string
     * @param model an AbstractModel object which contain request url
     * @return a string as response
     */
    public String jsonFromUrlPutRequest(AbstractModel model) {
        String jsonString = "";
        InputStream putInputStream = null;
        HttpPut httpPut = new HttpPut(model.getRequestUrl());
        DefaultHttpClient httpClient = null;
        try {
            httpClient = new DefaultHttpClient();
            StringEntity stringEntity = new StringEntity(model.getPostJsonString(), "UTF-8");
            stringEntity.setContentType("application/json");
            httpPut.setEntity(stringEntity);
            if (model.getHeaderKey() != null) {
                httpPut.setHeader(model.getHeaderKey(), model.getHeaderValue());
            }
            HttpResponse response = httpClient.execute(httpPut);
            setRecordCountFromHeader(response);
            HttpEntity httpEntity = response.getEntity();
            putInputStream = httpEntity.getContent();
        } catch (ClientProtocolException e) {
            e.printStackTrace();
            Logger.debug("ClientProtocolException " + e.toString());
        } catch (IOException e) {
            e.printStackTrace();
            Logger.debug("IOException  " + e.toString());
        }
        if (putInputStream != null)
            jsonString = getJsonStringFromInputstream(putInputStream);
        return jsonString;
    }

    /**
     * Makes post request to the given URL & returns the response as a string
     * @param model an AbstractModel object which contain request url
     * @return a string as response
     */
    public String jsonFromUrlPostRequest(AbstractModel model) {
        String jsonString = "";
        InputStream postInputStream = null;
        HttpPost httpPost = new HttpPost(model.getRequestUrl());
        DefaultHttpClient httpClient = null;
        try {
            httpClient = new DefaultHttpClient();
            StringEntity stringEntity = new StringEntity(model.getPostJsonString(), "UTF-8");
            stringEntity.setContentType("application/json");
            httpPost.setEntity(stringEntity);
            if (model.getHeaderKey() != null) {
                httpPost.setHeader(model.getHeaderKey(), model.getHeaderValue());
            }
            HttpResponse response = httpClient.execute(httpPost);
            setRecordCountFromHeader(response);
            HttpEntity httpEntity = response.getEntity();
            postInputStream = httpEntity.getContent();
        } catch (ClientProtocolException e) {
            e.printStackTrace();
            Logger.debug("ClientProtocolException " + e.toString());
        } catch (IOException e) {
            e.printStackTrace();
            Logger.debug("IOException  " + e.toString());
        }
        if (postInputStream != null)
            jsonString = getJsonStringFromInputstream(postInputStream);
        return jsonString;
    }

    /**
     * Makes delete request to the given URL & returns the response as a string
     * @param model an AbstractModel object which contain request url
     * @return a string as response
     */
    public String jsonFromUrlDeleteRequest(AbstractModel model) {
        String jsonString = "";
        InputStream postInputStream = null;
        HttpDelete httpDelete = new HttpDelete(model.getRequestUrl());
        DefaultHttpClient httpClient = null;
        try {
            httpClient = new DefaultHttpClient();
            if (model.getHeaderKey() != null) {
                httpDelete.setHeader(model.getHeaderKey(), model.getHeaderValue());
            }
            HttpResponse response = httpClient.execute(httpDelete);
            setRecordCountFromHeader(response);
            HttpEntity httpEntity = response.getEntity();
            postInputStream = httpEntity.getContent();
        } catch (ClientProtocolException e) {
            e.printStackTrace();
            Logger.debug("ClientProtocolException " + e.toString());
        } catch (IOException e) {
            e.printStackTrace();
            Logger.debug("IOException  " + e.toString());
        }
        if (postInputStream != null)
            jsonString = getJsonStringFromInputstream(postInputStream);
        return jsonString;
    }

    /**
     * Gets input stream of json as response get stream from http client & returns JSON string
     * @param is a input stream
     * @return a string
     */
    private String getJsonStringFromInputstream(final InputStream is) {
        String json = "";

        final String UTF8 = "UTF-8";
        String line;
        String ln = "\n";
        try {
            BufferedReader bReader = new BufferedReader(new InputStreamReader(is, UTF8), 8);
            StringBuilder stringBuilder = new StringBuilder();
            while ((line = bReader.readLine()) != null) {
                stringBuilder.append(line + ln);
            }
            is.close();
            json = stringBuilder.toString();
        } catch (final Exception e) {
            Logger.debug("Buffer Error Error converting result " + e.toString());
        }
        return json;

    }

    /**
     * Set total count of response json array object recieved from server to a variable named
     * RECORD_COUNT
     * @param res a HttpResponse object
     */
    private void setRecordCountFromHeader(HttpResponse res) {
        Header header = res.getLastHeader("records-count");
        if (header != null) {
            RECORD_COUNT = Integer.parseInt(header.getValue());
        } else {
            RECORD_COUNT = 0;
        }
        Logger.debug("Record Count :" + RECORD_COUNT);
    }

}
