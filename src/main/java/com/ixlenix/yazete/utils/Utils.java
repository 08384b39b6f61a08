package com.ixlenix.yazete.utils;

import android.app.AlertDialog;
import android.content.Context;

import com.ixlenix.yazete.R;
import com.ixlenix.yazete.helpers.UrlHelper;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Talks to the news portal: reads its JSON, asks for playable video urls and sends comments.
 */
public class Utils {

	public static AlertDialog.Builder getNotConnectedAlertBuilder(Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage(context.getResources().getString(R.string.lbl_not_connected));
		return builder;
	}

	/**
	 * Reads the url and turns its JSON into the given type. Any failure gives null.
	 */
	public static Object getData(String url, Type type) {
		try {
			return new Gson().fromJson(request(url, null), type);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Sends key=value to the url and returns the body of the answer.
	 */
	public static String readFromUrl(String url, String key, String value) throws IOException {
		return request(url, key + "=" + URLEncoder.encode(value, "UTF-8"));
	}

	/**
	 * Adds the comment to the story. Throws when the portal does not take it.
	 */
	public static void sendComment(String newsId, String text) throws IOException {
		readFromUrl(UrlHelper.returnUrlWithPrefix("mobil-json-yorum-ekle/" + newsId + "/0/"), "yorum", text);
	}

	// Without a form this is a GET, else the form is posted. An error status throws.
	private static String request(String url, String form) throws IOException {
		HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
		con.setConnectTimeout(15000);
		con.setReadTimeout(15000);
		if (form != null) {
			con.setDoOutput(true);
			con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream out = con.getOutputStream();
			out.write(form.getBytes("UTF-8"));
			out.close();
		}
		InputStream in = con.getInputStream();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		ImageUtil.CopyStream(in, body);
		in.close();
		return body.toString("UTF-8");
	}
}
