/*
 * Wraps an Apache Commons Net FTPClient to download, upload, delete and rename single files. Each
 * public operation returns true or false and logs any IOException instead of throwing it. Each one
 * calls open() to build a fresh client, connect, log in, enter dir and switch to binary mode, then
 * runs one command and disconnects through colse() in a finally block. The File and String
 * overloads resolve local files through Commons VFS and hand their streams to the stream
 * overloads, which close them. Because the client lives in a field between open() and colse(),
 * operations on one instance must not overlap.
 */
package com.evnevik.pdjh.utils.ftp;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPClientConfig;
import org.apache.commons.net.ftp.FTPFile;
import org.apache.commons.net.ftp.FTPReply;
import org.apache.commons.vfs2.FileObject;
import org.apache.commons.vfs2.FileSystemException;
import org.apache.commons.vfs2.FileSystemManager;
import org.apache.commons.vfs2.VFS;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FtpUtil {

    private static final Logger LOGGER = LoggerFactory
            .getLogger(FtpUtil.class);
    private String host;
    private Integer port;
    private String username;
    private String password;

    private String dir;
    /**
     * Replaced by every open() call and read by colse(), so it only holds the client of the
     * operation currently running.
     */
    private FTPClient ftpClient;

    /**
     * Applied to each new client in open(); the first public constructor supplies one whose
     * default date format is used to parse server file listings.
     */
    private FTPClientConfig config;

    protected FtpUtil() {

    }

    /**
     * Sets the listing date format and leaves validation and defaults to setParams, where a null
     * port becomes 21.
     */
    public FtpUtil(String host, Integer port, String username, String password,
            String dir) throws Exception {
        FTPClientConfig config = new FTPClientConfig();
        config.setDefaultDateFormatStr("yyyy-MM-dd HH:mm:ss");
        setParams(host, port, username, password, dir, config);
    }

    /**
     * Only host is checked: a null or empty host throws, while username, password and dir are
     * stored as given, and a null or empty dir means open() stays in the login directory.
     */
    private void setParams(String host, Integer port, String username,
            String password, String dir, FTPClientConfig config)
            throws Exception {
        if (StringUtils.isEmpty(host)) {
            throw new Exception("初始化FTPUtil时出错，FTP地址不能为空");
        }
        this.host = host;
        this.username = username;
        this.password = password;
        this.port = port == null ? 21 : port;
        this.dir = dir;
        this.config = config;
    }

    public FtpUtil(String host, Integer port, String username, String password,
            String dir, FTPClientConfig config) throws Exception {
        setParams(host, port, username, password, dir, config);

    }

    /**
     * <p>
     * 从FTP下载文件到本地。
     * <p>
     * 
     * @param remote
     *            需要下载的文件（远程路径）
     * @param file
     *            需要保存到本地的文件
     * @return 成功返回true，失败返回false。异常产生时，最终会返回false，但具体异常信息则记录在日志里
     */
    public boolean download(String remote, File file) {
        // Delegates with the absolute path, so the String overload's create and delete rules apply
        // to this file too.
        return download(remote, file.getAbsolutePath());
    }

    /**
     * <p>
     * 从FTP下载文件到本地。
     * <p>
     * 
     * @param remote
     *            需要下载的文件（远程路径）
     * @param local
     *            需要保存到本地的文件（本地路径）
     * @return 成功返回true，失败返回false。异常产生时，最终会返回false，但具体异常信息则记录在日志里
     */
    public boolean download(String remote, String local) {
        FileSystemManager vfs = null;
        try {
            vfs = VFS.getManager();
            FileObject fo = vfs.resolveFile(local);

            // A missing local file is created first so its content can be opened for writing.
            if (!fo.exists()) {
                fo.createFile();

            }
            // The stream overload closes this output stream on every path, so the content is
            // finished before the delete or close below.
            boolean b = download(remote, fo.getContent().getOutputStream());
            // Any failure deletes the local file, including one that existed before this call, so
            // no empty or partial file is left behind.
            if (!b) {
                fo.delete();
            }
            fo.close();
            return b;
        } catch (FileSystemException e) {
            LOGGER.error("从FTP下载文件失败", e);
            return false;
        }
    }

    /***
     * <p>
     * 从FTP服务器下载文件，完成后关闭输出流和连接
     * <p>
     * 
     * @param remote
     *            需要下载的文件（远程路径）
     * 
     * @param ops
     *            下载文件流
     * @return 下载结果
     */
    public boolean download(String remote, OutputStream ops) {

        try {

            if (open()) {
                ftpClient.enterLocalPassiveMode();
                // The listing doubles as an existence check: a null or empty array means the
                // remote path matched nothing, and false is returned without a transfer.
                FTPFile[] fileInfoArray = ftpClient.listFiles(remote);
                if (fileInfoArray == null || fileInfoArray.length == 0) {
                    LOGGER.error("从FTP下载文件["
                            + remote + "]失败，文件不正在。");
                    return false;
                }
                boolean retrieveFile = ftpClient.retrieveFile(remote, ops);
                return retrieveFile;
            } else {
                return false;
            }
        } catch (IOException e) {
            LOGGER.error("打开FTP连接时异常。", e);
            return false;
        } finally {
            // Runs on every path, including the early returns, so the caller's output stream is
            // always closed here and must not be reused.
            try {
                ops.close();
                colse();
            } catch (IOException e) {
                LOGGER.error("关闭FTP连接时异常。", e);
            }
        }

    }

    /**
     * Returns false when the greeting reply is not 2xx, when login is refused, or when dir cannot
     * be entered; only the first case disconnects here, the others rely on the caller's finally
     * block calling colse().
     */
    private boolean open() throws IOException {
        ftpClient = new FTPClient();
        ftpClient.configure(config);
        ftpClient.setAutodetectUTF8(true);
        // The keep-alive reply wait and the connect timeout are in milliseconds, three seconds
        // each; the keep-alive interval is in seconds, so control-channel NOOPs go out only during
        // transfers lasting over 30 minutes.
        ftpClient.setControlKeepAliveReplyTimeout(3000);
        ftpClient.setControlKeepAliveTimeout(1800);
        ftpClient.setConnectTimeout(3000);
        ftpClient.connect(host, port);

        LOGGER.debug("FTP连接到 [" + host + ":" + port + "]");
        LOGGER.debug("FTP响应：" + ftpClient.getReplyString());
        int code = ftpClient.getReplyCode();

        if (!FTPReply.isPositiveCompletion(code)) {
            ftpClient.disconnect();
            LOGGER.debug("FTP 连接被拒绝.");
            return false;
        }
        if (!ftpClient.login(username, password)) {
            LOGGER.debug("FTP 登录失败.");
            return false;
        }

        if (StringUtils.isNotEmpty(dir)) {
            boolean b = ftpClient.changeWorkingDirectory(dir);
            if (!b) {
                LOGGER.debug("切换到ftp目录[" + dir + "]失败。");
                return false;
            }
        }
        // Binary mode is set last, after login and the directory change, so file bytes are
        // transferred without ASCII line-ending conversion.
        ftpClient.setFileType(FTPClient.BINARY_FILE_TYPE);

        return true;

    }

    /**
     * Checks isConnected so it does nothing when connect() threw or open() already disconnected;
     * it closes the socket without sending a logout.
     */
    private void colse() throws IOException {
        if (ftpClient.isConnected()) {
            ftpClient.disconnect();
        }
    }

    /***
     * <p>
     * 上传文件到FTP服务器
     * <p>
     * 
     * @param remote
     *            远程文件路径
     * @param file
     *            需要上传的本地文件（可以带路径）
     * @return 上传结果
     */

    public boolean upload(String remote, File file) {
        return upload(remote, file.getAbsolutePath());
    }

    /**
     * <p>
     * 上传本地文件到FTP。
     * <p>
     * 
     * @param remote
     *            远程文件路径
     * @param local
     *            需要上传的本地文件（可以带路径）
     * @return 成功返回true，失败返回false。异常产生时，最终会返回false，但具体异常信息则记录在日志里
     */
    public boolean upload(String remote, String local) {
        FileSystemManager vfs = null;
        try {
            vfs = VFS.getManager();
            FileObject fo = vfs.resolveFile(local);
            // A missing local file returns false before any FTP connection is opened.
            if (!fo.exists()) {
                return false;
            }
            // The stored name is the local base name, so uploading /tmp/a.txt with remote "in"
            // writes "a.txt" inside the remote directory "in".
            boolean b = upload(remote, fo.getContent().getInputStream(), fo
                    .getName().getBaseName());
            fo.close();
            return b;
        } catch (FileSystemException e) {
            LOGGER.error("上传文件到FTP失败", e);
            return false;
        }
    }

    /***
     * <p>
     * 上传文件到FTP服务器
     * <p>
     * 
     * @param remote
     *            远程文件路径
     * @param ips
     *            需要上传的文件输入流
     * @param filename
     *            保存文件名称
     * @return 上传结果
     */
    public boolean upload(String remote, InputStream ips, String filename) {

        try {
            if (open()) {
                ftpClient.enterLocalPassiveMode();
                // Here remote names a directory, not a file. The result of creating it is ignored
                // because it may already exist, and only the change into it below decides success.
                // A relative remote resolves under dir when open() entered one.
                ftpClient.makeDirectory(remote);
                if (!ftpClient.changeWorkingDirectory(remote)) {
                    return false;
                }
                // storeFile reads ips to its end; the finally block closes the stream whatever the
                // result.
                return ftpClient.storeFile(filename, ips);
            } else {
                return false;
            }
        } catch (IOException e) {
            LOGGER.error("上传文件到FTP失败。", e);
            return false;
        } finally {
            try {
                ips.close();
                colse();
            } catch (IOException e) {
                LOGGER.error("关闭FTP连接时异常。", e);
            }
        }

    }

    /***
     * <p>
     * 删除文件
     * <p>
     * 
     * @param remote
     *            需要删除的文件路径
     * @return 删除结果
     */
    public boolean remove(String remote) {
        try {
            if (open()) {
                // A relative path resolves against the directory open() entered, which is dir when
                // one is set; rename below follows the same rule.
                return ftpClient.deleteFile(remote);
            } else {
                return false;
            }
        } catch (IOException e) {
            LOGGER.error("上传文件到FTP失败。", e);
            return false;
        } finally {
            try {
                colse();
            } catch (IOException e) {
                LOGGER.error("关闭FTP连接时异常。", e);
            }
        }

    }

    /***
     * <p>
     * 重命名文件
     * <p>
     * 
     * @param old
     *            原始文件路径
     * @param newname
     *            新文件路径
     * @return 操作结果
     */
    public boolean rename(String old, String newname) {
        try {
            if (open()) {
                return ftpClient.rename(old, newname);
            } else {
                return false;
            }
        } catch (IOException e) {
            LOGGER.error("重命名文件[" + old + "]到[" + newname
                    + "]失败。", e);
            return false;
        } finally {
            try {
                colse();
            } catch (IOException e) {
                LOGGER.error("关闭FTP连接时异常。", e);
            }
        }
    }

}
