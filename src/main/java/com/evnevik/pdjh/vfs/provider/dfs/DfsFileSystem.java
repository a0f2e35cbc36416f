/*
 * Spring prototype bean that connects to a FastDFS tracker and resolves VFS paths into
 * DfsFileObject instances. setParameters must run before resolveFile, because it builds the
 * StorageClient that every resolved object and its content share. The connection settings are
 * written into ClientGlobal's static fields, so they apply to every FastDFS client in the process.
 * A standalone main method exercises the same client setup directly.
 */
package com.evnevik.pdjh.vfs.provider.dfs;

import com.evnevik.pdjh.vfs.FileObject;
import com.evnevik.pdjh.vfs.provider.AbstractFileSystem;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.csource.common.NameValuePair;
import org.csource.fastdfs.ClientGlobal;
import org.csource.fastdfs.StorageClient;
import org.csource.fastdfs.StorageServer;
import org.csource.fastdfs.TrackerClient;
import org.csource.fastdfs.TrackerGroup;
import org.csource.fastdfs.TrackerServer;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * 
 * 基于 FastDfs文件系统实体类  提供文件上传、下载 直接使用
 *
 */
@Component("vfs_dfsFileSystem")
@Scope("prototype")
public class DfsFileSystem extends AbstractFileSystem {

	private static Logger log = LoggerFactory.getLogger(DfsFileSystem.class);
	
	private String path;
	
	private StorageClient storageClient;
	
	/**
	 * Replaced by a new DfsObject on every resolveFile call, so it only refers to the most
	 * recently resolved file.
	 */
	private DfsObject dfsObject;
	
	/**
	 * Standalone check of the client setup; with flag false it only runs the download branch,
	 * writing the fetched bytes to a local file.
	 */
	public static void main(String[] args) {
		try {
			ClientGlobal.setG_connect_timeout(2000); //连接 超时时间
			ClientGlobal.setG_network_timeout(30000); //网络超时时间
			ClientGlobal.setG_anti_steal_token(false); //是否防盗链
			ClientGlobal.setG_charset("UTF-8"); //字符集
			ClientGlobal.setG_secret_key(null); //防盗链打开令牌

			//这里定义跟踪器 ip和端口号
			InetSocketAddress[] tracker_servers = new InetSocketAddress[1];
			tracker_servers[0] = new InetSocketAddress("192.168.10.250", 22122);
			ClientGlobal.setG_tracker_group(new TrackerGroup(tracker_servers));

			TrackerClient tracker = new TrackerClient();
			TrackerServer trackerServer = tracker.getConnection();
			StorageServer storageServer = null;
			StorageClient storageClient = new StorageClient(trackerServer,storageServer);

			
			System.out.println(storageClient);
			
			boolean flag = false;
			if(flag){
				//这里定义上传文件
				File file = new File("E:/user.txt");

				FileOutputStream fos = new FileOutputStream(file);
				BufferedOutputStream bos = new BufferedOutputStream(fos);
				byte[] buf = null;
				bos.write(buf);
				bos.close();
				fos.close();
				NameValuePair[] metaList = new NameValuePair[3]; //文件附属信息

				metaList[0] = new NameValuePair("fileName", "user");
				// 上传文件
				if(buf.length > 0){
					String[] fileIds = storageClient.upload_file(buf,"txt", null);
					System.out.println(fileIds.length);
					System.out.println(fileIds.toString());
					System.out.println("组名："+fileIds[0]);
					System.out.println("路径: "+fileIds[1]);
					String path = fileIds[0] + "/" + fileIds[1];
					System.out.println(path);
				}
			}else{
				//这里下载文件 group1即是我们上传时设置的组名
				byte[] data = storageClient.download_file("group1", "M00/00/00/wKgK-lgj73SAbjetAAdAIE92Ypc9.8.jpg");
				
				// The stream is closed only on success; an exception skips both this and
				// trackerServer.close().
				FileOutputStream fis = new FileOutputStream("G:/copy1.jpg");
				fis.write(data, 0,data.length);
				fis.close();
			}
			trackerServer.close();

		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	/**
	 * Reads ip, port and charset after the superclass has stored the parameters.
	 */
	public void setParameters(Map<String, String> parameters)
			throws Exception {
		super.setParameters(parameters);
		String ip = getParameters().get("ip");  //ip
		// Missing or empty port falls back to 22122, and charset falls back to UTF-8.
		String port = StringUtils.isEmpty(getParameters().get("port"))?"22122":getParameters().get("port"); // 端口
		String charset = StringUtils.isEmpty(getParameters().get("charset"))?"UTF-8":getParameters().get("charset"); // 字符集
		
		
		// A missing ip only logs, leaving storageClient null for later calls.
		if (ip == null || "".equals(ip)) {
			log.error("dfs地址配置不正确");
		}else{
			try {
				// These timeouts are in milliseconds and are static, shared with every other
				// ClientGlobal user.
				ClientGlobal.setG_connect_timeout(2000); //连接 超时时间
				ClientGlobal.setG_network_timeout(30000); //网络超时时间
				ClientGlobal.setG_anti_steal_token(false); //是否防盗链
				ClientGlobal.setG_charset(charset); //字符集
				ClientGlobal.setG_secret_key(null); //防盗链打开令牌

				//这里定义跟踪器 ip和端口号
				InetSocketAddress[] tracker_servers = new InetSocketAddress[1];
				// A non-numeric port throws NumberFormatException here, which the general catch
				// below rethrows as a plain Exception.
				tracker_servers[0] = new InetSocketAddress(ip, Integer.parseInt(port));
				
				ClientGlobal.setG_tracker_group(new TrackerGroup(tracker_servers));

				TrackerClient tracker = new TrackerClient();
				TrackerServer trackerServer = tracker.getConnection();
				StorageServer storageServer = null;
				storageClient = new StorageClient(trackerServer,storageServer);
			}catch(ConnectException e){
				log.error(e.getMessage(), e);
				throw new ConnectException(e.getMessage());
			} catch (Exception e) {
				log.error(e.getMessage(), e);
				throw new Exception(e.getMessage());
			}
			
			
		}
	}

	@Override
	public String getName() {
		return "dfs";
	}
	/**
	 * 解析文件 filename
	 */
	@Override
	public FileObject resolveFile(String filename) throws IOException {
		// Paths outside this target are rejected with FileNotFoundException.
		String target = getTarget();
		if (filename.startsWith(target)) {
			// realName feeds only the debug output; the file object receives the full original
			// filename.
			String realName = filename.substring(target.length());
			if (log.isDebugEnabled()) {
				log.debug("path: " + getParameters().get("path"));
				log.debug("target: " + target);
				log.debug("filename: " + filename);
				log.debug("realname: " + getParameters().get("path") + "/" + realName);
			}
			
			dfsObject = new DfsObject();
			
			
			// The full filename goes to DfsFileContent, which strips its own prefix before
			// downloading.
			DfsFileObject dfo =  new DfsFileObject(filename, dfsObject, storageClient);
			dfo.setMetadataService(metadataService);
			return dfo;
		}

		throw new FileNotFoundException(filename);

	}
}
