/*
 * Carries camera EXIF attributes from one image file to another. writeImageAndReadExif writes raw
 * image bytes to a file, reads the file's tags into public string fields, takes the GPS position
 * from a Location when one is given, and deletes the file. writeExif later stamps those fields
 * onto another file. The fields are the shared state, so writeExif only copies what an earlier
 * read, or a direct assignment, has filled in.
 */
package camera.detection;

import android.location.Location;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;

import app.capture.telemetry.ErrorLogger;
import app.util.GpsUtils;

public class ExifMetadata {

    /**
     * Each field holds a tag's string form, and null means not read or not present. writeExif
     * skips null fields, except the four GPS position fields.
     */
    public String fNumber = null;
    public String dateTime = null;
    public String exposureTime = null;
    public String flash = null;
    public String focalLength = null;
    public String gpsAltitude = null;
    public String gpsAltitudeRef = null;
    public String gpsDateStamp = null;
    public String gpsLatitude = null;
    public String gpsLatitudeRef = null;
    public String gpsLongitude = null;
    public String gpsLongitudeRef = null;
    public String gpsProcessingMethod = null;
    public String gpsTimeStamp = null;
    public String isoSpeedRatings = null;
    public String make = null;
    public String model = null;
    public String whiteBalance = null;

    /**
     * Results land in the fields, not in a return value. On any failure the error is logged, the
     * fields read so far keep their new values, and the file stays on disk.
     */
    public void writeImageAndReadExif(byte[] imageData, String imagePath, Location location)
    {
        File imageFile = new File(imagePath);
        try {
            //Write the image data to the file.
            FileOutputStream fos = new FileOutputStream(imageFile);
            // The stream is closed before ExifInterface opens the path, so the reader sees the
            // complete file.
            try {
                fos.write(imageData);
            } finally {
                fos.close();
            }

            //Read the EXIF data.
            ExifInterface exif = new ExifInterface(imageFile.getAbsolutePath());
            fNumber = exif.getAttribute(ExifInterface.TAG_F_NUMBER);
            dateTime = exif.getAttribute(ExifInterface.TAG_DATETIME);
            exposureTime = exif.getAttribute(ExifInterface.TAG_EXPOSURE_TIME);
            flash = exif.getAttribute(ExifInterface.TAG_FLASH);
            focalLength = exif.getAttribute(ExifInterface.TAG_FOCAL_LENGTH);
            gpsAltitude = exif.getAttribute(ExifInterface.TAG_GPS_ALTITUDE);
            gpsAltitudeRef = exif.getAttribute(ExifInterface.TAG_GPS_ALTITUDE_REF);
            gpsDateStamp = exif.getAttribute(ExifInterface.TAG_GPS_DATESTAMP);

            // Latitude, longitude and their references come only from the Location, never from the
            // image's EXIF; with no location they keep their previous values. The longitude
            // reference is W for negative values and E otherwise, so 0 gives E.
            if (location != null) {
                gpsLatitude = GpsUtils.toDmsRational(location.getLatitude());
                gpsLongitude = GpsUtils.toDmsRational(location.getLongitude());

                gpsLatitudeRef = GpsUtils.getLatitudeRef(location.getLatitude());
                gpsLongitudeRef = location.getLongitude() < 0 ? "W" : "E";
            }

            gpsProcessingMethod = exif.getAttribute(ExifInterface.TAG_GPS_PROCESSING_METHOD);
            gpsTimeStamp = exif.getAttribute(ExifInterface.TAG_GPS_TIMESTAMP);
            isoSpeedRatings = exif.getAttribute(ExifInterface.TAG_ISO_SPEED_RATINGS);
            make = exif.getAttribute(ExifInterface.TAG_MAKE);
            model = exif.getAttribute(ExifInterface.TAG_MODEL);
            whiteBalance = exif.getAttribute(ExifInterface.TAG_WHITE_BALANCE);

            float[] latLong = new float[2];
            exif.getLatLong(latLong);

            // The written file serves only as a source for reading tags and is removed once they
            // are read.
            imageFile.delete();
        }
        catch (Exception e) {
            e.getMessage();
            ErrorLogger.logException(e);
        }
    }

    /**
     * Tags are applied in place to the file at filePath. Failures, such as an unreadable or
     * unsupported file, are logged and not thrown.
     */
    public void writeExif(String filePath)
    {
        try {
            //Write the EXIF data to the file.
            ExifInterface exif = new ExifInterface(filePath);
            if (fNumber != null)
                exif.setAttribute(ExifInterface.TAG_F_NUMBER, fNumber);
            if (dateTime != null)
                exif.setAttribute(ExifInterface.TAG_DATETIME, dateTime);
            if (exposureTime != null)
                exif.setAttribute(ExifInterface.TAG_EXPOSURE_TIME, exposureTime);
            if (flash != null)
                exif.setAttribute(ExifInterface.TAG_FLASH, flash);
            if (focalLength != null)
                exif.setAttribute(ExifInterface.TAG_FOCAL_LENGTH, focalLength);
            if (gpsAltitude != null)
                exif.setAttribute(ExifInterface.TAG_GPS_ALTITUDE, gpsAltitude);
            if (gpsAltitudeRef != null)
                exif.setAttribute(ExifInterface.TAG_GPS_ALTITUDE_REF, gpsAltitudeRef);
            if (gpsDateStamp != null)
                exif.setAttribute(ExifInterface.TAG_GPS_DATESTAMP, gpsDateStamp);

            // Unlike the other tags, these four are set even when their fields are null.
            exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE, gpsLatitude);
            exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, gpsLongitude);
            exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, gpsLatitudeRef);
            exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, gpsLongitudeRef);

            if (gpsProcessingMethod != null)
                exif.setAttribute(ExifInterface.TAG_GPS_PROCESSING_METHOD, gpsProcessingMethod);
            if (gpsTimeStamp != null)
                exif.setAttribute(ExifInterface.TAG_GPS_TIMESTAMP, gpsTimeStamp);
            if (isoSpeedRatings != null)
                exif.setAttribute(ExifInterface.TAG_ISO_SPEED_RATINGS, isoSpeedRatings);
            if (make != null)
                exif.setAttribute(ExifInterface.TAG_MAKE, make);
            if (model != null)
                exif.setAttribute(ExifInterface.TAG_MODEL, model);
            if (whiteBalance != null)
                exif.setAttribute(ExifInterface.TAG_WHITE_BALANCE, whiteBalance);

            // Nothing reaches the file until saveAttributes rewrites it with the tags set above.
            exif.saveAttributes();
        }
        catch (Exception e) {
            e.getMessage();
            ErrorLogger.logException(e);
        }
    }
}
