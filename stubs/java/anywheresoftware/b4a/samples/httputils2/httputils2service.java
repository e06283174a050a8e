/*
 * Stand-in for HttpUtils2's service (outside code that no registry serves): runs each job's
 * download on a background thread and raises JobDone on the job's module on the main thread.
 */
package anywheresoftware.b4a.samples.httputils2;

import anywheresoftware.b4a.BA;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class httputils2service {
	public static void _submitjob(final httpjob job, final String link) {
		new Thread(new Runnable() {
			public void run() {
				byte[] body = null;
				try {
					// bytes that a URL can't hold as they are (spaces, Persian text) are percent-encoded
					StringBuilder url = new StringBuilder();
					for (byte b : link.getBytes(StandardCharsets.UTF_8))
						url.append(b > 32 && b < 127 ? String.valueOf((char) b) : String.format("%%%02X", b & 0xff));
					HttpURLConnection c = (HttpURLConnection) new URL(url.toString()).openConnection();
					if (c.getResponseCode() / 100 == 2) {
						InputStream in = c.getInputStream();
						ByteArrayOutputStream out = new ByteArrayOutputStream();
						byte[] buffer = new byte[8192];
						for (int n; (n = in.read(buffer)) > 0;)
							out.write(buffer, 0, n);
						in.close();
						body = out.toByteArray();
					}
					c.disconnect();
				} catch (Exception e) {
					BA.LogInfo("Job " + job._jobname + " failed: " + e);
				}
				final byte[] result = body;
				BA.handler.post(new Runnable() {
					public void run() {
						job.body = result;
						job._success = result != null;
						try {
							((BA) ((Class<?>) job._target).getField("processBA").get(null)).raiseEvent(job, "jobdone", job);
						} catch (ReflectiveOperationException e) {
							throw new RuntimeException(e);
						}
					}
				});
			}
		}, "httpjob " + job._jobname).start();
	}
}
