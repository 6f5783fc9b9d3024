/*
 * Adds custom club queries to the generic CRUD mapper. One dynamic SQL text serves both the paged
 * admin list and the unpaged export list, and it joins the creator's name and the category name
 * onto each club. A separate query counts clubs per category.
 */
package com.template.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.template.model.pojo.AlumniClub;
import com.template.model.vo.ClubExcelVo;
import com.template.model.vo.OtherClubVo;

import java.util.List;

import org.apache.ibatis.annotations.Select;

public interface AlumniClubMapper extends BaseMapper<AlumniClub> {

	/**
	 * Each filter is added only when its value is present, and empty strings count as absent. The
	 * time range applies only when both ends are given, so setting only startTime adds no time
	 * filter.
	 */
	String CLUB_SQL = "<script>SELECT c.*, u.name AS user_name, g.name AS category_name FROM alumni_club c"
			+ " LEFT JOIN alumni_user u ON u.id = c.create_user LEFT JOIN alumni_category g ON g.id = c.category_id <where>"
			+ "<if test='name != null and name != \"\"'> AND c.name LIKE CONCAT('%', #{name}, '%')</if>"
			+ "<if test='userName != null and userName != \"\"'> AND u.name LIKE CONCAT('%', #{userName}, '%')</if>"
			+ "<if test='startTime != null and startTime != \"\" and endTime != null and endTime != \"\"'>"
			+ " AND c.create_time BETWEEN #{startTime} AND #{endTime}</if>"
			+ "<if test='categoryId != null'> AND c.category_id = #{categoryId}</if></where></script>";

	@Select(CLUB_SQL)
	IPage<AlumniClub> queryClubPages(Page<AlumniClub> page, String name, String userName, String startTime, String endTime, Integer categoryId);

	/**
	 * Uses the same SQL but takes no Page argument, so the pagination interceptor adds no limit
	 * and all matching rows come back.
	 */
	@Select(CLUB_SQL)
	List<ClubExcelVo> queryClubDatas(String name, String userName, String startTime, String endTime, Integer categoryId);

	/**
	 * The LEFT JOIN from categories keeps categories that have no clubs, and they count 0 because
	 * COUNT(c.id) skips nulls.
	 */
	@Select("SELECT g.id AS category_id, g.name AS category_name, COUNT(c.id) AS count FROM alumni_category g"
			+ " LEFT JOIN alumni_club c ON c.category_id = g.id GROUP BY g.id, g.name")
	List<OtherClubVo> CategoryCountDatas();
}
