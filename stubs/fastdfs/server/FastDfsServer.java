/*
 * Serves tracker and storage requests on one loopback socket, with one daemon thread per
 * connection, and keeps uploaded files under dir; unlike FastDFS, where tracker and storage are
 * separate servers, tracker replies here point back to this same port.
 */
package fastdfs.server;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.UUID;

/**
 * FastDFS 的替身（stand-in）：不是 FastDFS 本身，而是一个进程内同时充当 tracker 与 storage 的小服务器，
 * 只讲 fastdfs-client-java 1.27 在本项目（DfsFileSystem / DfsFileContent）中发出的请求：
 * 查询上传的存储服务器（101/104）、上传文件（11）、查询下载的存储服务器（102）、下载文件（14），
 * 以及连接关闭（82）与心跳（111）。文件保存在一个文件夹中：&lt;dir&gt;/&lt;group&gt;/M00/00/00/&lt;name&gt;。
 *
 * 报文：10 字节头（8 字节大端包长 + 1 字节命令 + 1 字节状态）+ 包体；应答命令为 100。
 *
 * 启动：java -cp target/classes fastdfs.server.FastDfsServer [port, 默认 22122] [dir, 默认 fastdfs-data]
 */
public class FastDfsServer implements Runnable {

	private static final String GROUP = "group1";

	private final ServerSocket serverSocket;

	private final File dir;

	public FastDfsServer(int port, File dir) throws IOException {
		this.serverSocket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
		this.dir = dir;
	}

	/**
	 * @return 实际监听的端口（port 为 0 时由系统分配）
	 */
	public int getPort() {
		return serverSocket.getLocalPort();
	}

	/**
	 * 在后台线程中开始服务
	 */
	public FastDfsServer start() {
		Thread t = new Thread(this, "fastdfs-stand-in");
		t.setDaemon(true);
		t.start();
		return this;
	}

	public void stop() throws IOException {
		serverSocket.close();
	}

	@Override
	public void run() {
		while (!serverSocket.isClosed()) {
			try {
				Socket sock = serverSocket.accept();
				Thread t = new Thread(() -> serve(sock), "fastdfs-stand-in-conn");
				t.setDaemon(true);
				t.start();
			} catch (IOException e) {
				// 服务器已关闭
			}
		}
	}

	/**
	 * 一个连接上依次处理请求，直到收到 QUIT 或连接关闭
	 */
	private void serve(Socket sock) {
		try (Socket s = sock) {
			DataInputStream in = new DataInputStream(s.getInputStream());
			OutputStream out = s.getOutputStream();
			String ip = s.getLocalAddress().getHostAddress();
			while (true) {
				long len;
				byte cmd;
				try {
					len = in.readLong();
				} catch (EOFException e) {
					return;
				}
				cmd = in.readByte();
				in.readByte(); // status
				switch (cmd) {
				case 82: // QUIT
					return;
				case 111: // ACTIVE_TEST
					in.skipNBytes(len);
					reply(out, 0, new byte[0]);
					break;
				case 101: // QUERY_STORE_WITHOUT_GROUP_ONE
				case 104: { // QUERY_STORE_WITH_GROUP_ONE
					in.skipNBytes(len);
					byte[] body = new byte[40];
					// Always answers group1, even when a 104 request names another group, whereas
					// a real FastDFS tracker picks a storage server in the requested group.
					put(body, 0, GROUP, 16);
					put(body, 16, ip, 15);
					putLong(body, 31, getPort());
					body[39] = 0; // store path index
					reply(out, 0, body);
					break;
				}
				case 102: { // QUERY_FETCH_ONE
					in.skipNBytes(len);
					byte[] body = new byte[39];
					put(body, 0, GROUP, 16);
					put(body, 16, ip, 15);
					putLong(body, 31, getPort());
					reply(out, 0, body);
					break;
				}
				case 11: { // UPLOAD_FILE: 1 字节存储路径序号 + 8 字节文件长度 + 6 字节扩展名 + 文件内容
					in.readByte();
					long size = in.readLong();
					byte[] ext = new byte[6];
					in.readFully(ext);
					byte[] data = new byte[(int) size];
					in.readFully(data);
					String extName = str(ext, 0, 6);
					// Names are random hex plus the extension under a fixed M00/00/00 directory,
					// unlike FastDFS, which encodes storage address, time and size in the name and
					// spreads files over two hashed directory levels.
					String remote = "M00/00/00/" + UUID.randomUUID().toString().replace("-", "")
							+ (extName.isEmpty() ? "" : "." + extName);
					File f = new File(dir, GROUP + "/" + remote);
					f.getParentFile().mkdirs();
					Files.write(f.toPath(), data);
					byte[] name = remote.getBytes(StandardCharsets.UTF_8);
					byte[] body = new byte[16 + name.length];
					put(body, 0, GROUP, 16);
					System.arraycopy(name, 0, body, 16, name.length);
					reply(out, 0, body);
					break;
				}
				case 14: { // DOWNLOAD_FILE: 8 字节偏移 + 8 字节长度（0 为到文件尾）+ 16 字节组名 + 文件名
					byte[] req = new byte[(int) len];
					in.readFully(req);
					long offset = getLong(req, 0);
					long count = getLong(req, 8);
					String group = str(req, 16, 16);
					String remote = new String(req, 32, req.length - 32, StandardCharsets.UTF_8);
					File f = new File(dir, group + "/" + remote);
					if (remote.contains("..") || !f.isFile()) {
						reply(out, 2, new byte[0]); // ENOENT
						break;
					}
					try (RandomAccessFile raf = new RandomAccessFile(f, "r")) {
						long n = count > 0 ? Math.min(count, raf.length() - offset) : raf.length() - offset;
						byte[] body = new byte[(int) Math.max(n, 0)];
						raf.seek(offset);
						raf.readFully(body);
						reply(out, 0, body);
					}
					break;
				}
				default:
					in.skipNBytes(len);
					reply(out, 22, new byte[0]); // EINVAL
				}
			}
		} catch (IOException e) {
			// 连接异常，结束该连接
		}
	}

	private static void reply(OutputStream out, int status, byte[] body) throws IOException {
		byte[] header = new byte[10];
		putLong(header, 0, body.length);
		header[8] = 100; // RESP
		header[9] = (byte) status;
		out.write(header);
		out.write(body);
		out.flush();
	}

	private static void put(byte[] buf, int off, String s, int max) {
		byte[] b = s.getBytes(StandardCharsets.UTF_8);
		System.arraycopy(b, 0, buf, off, Math.min(b.length, max));
	}

	private static String str(byte[] buf, int off, int max) {
		int end = off;
		while (end < off + max && buf[end] != 0) end++;
		return new String(Arrays.copyOfRange(buf, off, end), StandardCharsets.UTF_8);
	}

	private static void putLong(byte[] buf, int off, long v) {
		for (int i = 7; i >= 0; i--) {
			buf[off + i] = (byte) v;
			v >>>= 8;
		}
	}

	private static long getLong(byte[] buf, int off) {
		long v = 0;
		for (int i = 0; i < 8; i++) {
			v = (v << 8) | (buf[off + i] & 0xff);
		}
		return v;
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 22122;
		File dir = new File(args.length > 1 ? args[1] : "fastdfs-data");
		FastDfsServer server = new FastDfsServer(port, dir);
		System.out.println("FastDFS stand-in (tracker + storage) on 127.0.0.1:" + server.getPort() + ", files in " + dir.getAbsolutePath());
		server.run();
	}
}
